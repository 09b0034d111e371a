/*
 * Stores a fetched location list in the local source under the home, device and area type captured
 * at construction, then returns the list unchanged. It generalizes the apartment and common-area
 * savers by taking the area type as a field.
 */
package app.home2;

import app.linkup4.AreaType;

import java.util.List;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ZoneLocationsSaver implements Function {
    public final InstallerRepositoryImpl owner;
    public final long homeId;
    public final long deviceId;
    public final AreaType zoneType;

    @Override
    public final Object apply(Object obj) {
        InstallerRepositoryImpl owner = this.owner;
        long homeId = this.homeId;
        long deviceId = this.deviceId;
        AreaType zoneType = this.zoneType;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(zoneType, "$zoneType");
        Intrinsics.checkNotNullParameter(list, "list");
        // The list is stored before it is returned, so code downstream of this map step can read
        // it back from the local source.
        owner.apartmentLocalSource.put(homeId, deviceId, zoneType, list);
        return list;
    }

    public ZoneLocationsSaver(InstallerRepositoryImpl installerRepositoryImpl, long homeId, long deviceId, AreaType areaType) {
        this.owner = installerRepositoryImpl;
        this.homeId = homeId;
        this.deviceId = deviceId;
        this.zoneType = areaType;
    }
}
