/*
 * Merges the socket registration reply and the imp token reply into new WLD process data, which
 * replaces the presenter's linkupProcessData. As an RxJava BiFunction it runs only once both
 * replies are available. Any required field that is missing aborts it with a NullPointerException
 * before anything is stored.
 */
package app.wld.linkup;

import kotlin.collections.EmptyList;

import com.solvedor.com.data.model.response.ImpTokenResponse;
import com.solvedor.com.data.sources.web.service.sockets.model.CustomInfo;
import com.solvedor.com.data.sources.web.service.sockets.model.WldRegisterSocketResponseData;

import io.reactivex.functions.BiFunction;

import app.linkup4.LinkupData;
import app.linkup4.LinkupProcessData;
import app.linkup4.WldLinkupProcessData;

import kotlin.jvm.internal.Intrinsics;

public final class WldTokenMerger implements BiFunction {
    public final WldLinkupPresenter owner;

    public WldTokenMerger(WldLinkupPresenter owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object o1, Object o2) {
        WldLinkupPresenter owner = this.owner;
        WldRegisterSocketResponseData wldRegisterSocketResponseData = (WldRegisterSocketResponseData) o1;
        ImpTokenResponse impTokenResponse = (ImpTokenResponse) o2;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(wldRegisterSocketResponseData, "socketData");
        Intrinsics.checkNotNullParameter(impTokenResponse, "tokenData");
        wldRegisterSocketResponseData.toString();
        impTokenResponse.toString();
        // customInfo, the id and the impToken must all be non-null. The partner reference and
        // public key may be null and are stored as they come.
        CustomInfo customInfo = wldRegisterSocketResponseData.getCustomInfo();
        Intrinsics.checkNotNull(customInfo);
        LinkupData linkupData = owner.getLinkupData();
        Long id = wldRegisterSocketResponseData.getId();
        Intrinsics.checkNotNull(id);
        long longValue = id;
        String impToken = impTokenResponse.getImpToken();
        Intrinsics.checkNotNullExpressionValue(impToken, "tokenData.impToken");
        String partnerReference = customInfo.getPartnerReference();
        String publicKey = customInfo.getPublicKey();
        EmptyList emptyList = EmptyList.INSTANCE;
        // The network list starts empty, and WldStepCallbacks 0 fills findNetworks later.
        linkupData.linkupProcessData = new WldLinkupProcessData(longValue, impToken, partnerReference, publicKey, emptyList, null);
        // The object is read back from the presenter, so the caller gets exactly the instance now
        // stored there.
        LinkupProcessData processData = owner.getLinkupData().linkupProcessData;
        Intrinsics.checkNotNull(processData);
        return (WldLinkupProcessData) processData;
    }

}
