/*
 * Stores a location list that was just fetched for one home and device under the APARTMENT area
 * type, then passes the same list on unchanged. It serves as a map step in an RxJava chain, with
 * owner, homeId and deviceId fixed at construction.
 */
package app.home2;

import app.linkup4.AreaType;

import java.util.List;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ApartmentLocationsSaver implements Function {
    public final InstallerRepositoryImpl owner;
    public final long homeId;
    public final long deviceId;

    @Override
    public final Object apply(Object obj) {
        InstallerRepositoryImpl owner = this.owner;
        long homeId = this.homeId;
        long deviceId = this.deviceId;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(list, "it");
        // The put comes before the return, so anything downstream gets the list only after it is
        // in the local source.
        owner.apartmentLocalSource.put(homeId, deviceId, AreaType.APARTMENT, list);
        return list;
    }

    public ApartmentLocationsSaver(InstallerRepositoryImpl owner, long homeId, long deviceId) {
        this.owner = owner;
        this.homeId = homeId;
        this.deviceId = deviceId;
    }
}
