/*
 * Maps an error from a local zone location load into a fresh web fetch for the same home and
 * device. The area type decides the endpoint, and the fetched list is then stored through
 * ZoneLocationsSaver.
 */
package app.home2;

import app.linkup4.AreaType;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

public final class ZoneLoadOnError implements Function {
    public final AreaType zoneType;
    public final InstallerRepositoryImpl owner;
    public final long homeId;
    public final long deviceId;

    public ZoneLoadOnError(AreaType areaType, InstallerRepositoryImpl installerRepositoryImpl, long homeId, long deviceId) {
        this.zoneType = areaType;
        this.owner = installerRepositoryImpl;
        this.homeId = homeId;
        this.deviceId = deviceId;
    }

    @Override
    public final Object apply(Object obj) {
        AreaType zoneType = this.zoneType;
        InstallerRepositoryImpl owner = this.owner;
        long homeId = this.homeId;
        long deviceId = this.deviceId;
        Throwable error = (Throwable) obj;
        Intrinsics.checkNotNullParameter(zoneType, "$zoneType");
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(error, "it");
        Single locations;
        // Only APARTMENT takes the apartment endpoint; every other area type, COMMON_AREA
        // included, takes the common-area one.
        switch (zoneType) {
            case APARTMENT:
                locations = owner.locationWebSource.fetchApartmentLocations(homeId, deviceId);
                break;
            default:
                locations = owner.locationWebSource.fetchCommonAreaLocations(homeId, deviceId);
                break;
        }
        // The error is not inspected beyond its null check, so any failure leads to the same web
        // fetch. The list is stored before it is returned.
        return locations.map(new ZoneLocationsSaver(owner, homeId, deviceId, zoneType));
    }
}
