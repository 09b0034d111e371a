package app.wld.linkup;

import app.linkup4.LinkupData;
import app.linkup4.TargetWldDevice;
import app.linkup4.WldLinkupProcessData;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleDoOnEvent;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Mapping steps of the WLD link-up. `variant` 0: the device listing before the permission check
 * (completes). `variant` 1: once the provisioning timer fires, sends the
 * start-check-provision request (logged by WldStepCallbacks mode 2 when subscribed and by
 * WldRequestCallbacks mode 0 when answered) and gives its response.
 */
public final class WldMapper implements Function {
    public final WldLinkupPresenter owner;
    public final int variant;

    public WldMapper(WldLinkupPresenter owner, int variant) {
        this.owner = owner;
        this.variant = variant;
    }

    @Override
    public Object apply(Object o) throws Exception {
        switch (variant) {
            case 1: {
                WldLinkupPresenter owner = this.owner;
                Long l = (Long) o;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(l, "it");
                Pair request = owner.wldRepository.buildRegisterWldRequest(
                        (LinkupData<TargetWldDevice, WldLinkupProcessData>) owner.getLinkupData());
                Single response = ((Single) request.getFirst()).doOnSubscribe(new WldStepCallbacks(owner, 2));
                return new SingleDoOnEvent<>(response, new WldRequestCallbacks((String) request.getSecond(), owner, 0));
            }
            default:
                // Variant 0 (loadContacts): the devices the registration's scanner listed so far.
                // They need no step of their own before the permission check: the listing
                // completes, and startPairing scans afresh.
                Intrinsics.checkNotNullParameter(o, "devices");
                return io.reactivex.Completable.complete();
        }
    }
}
