package app.home2;

import com.solvedor.com.linkup.model.DeviceType;

import java.util.List;

import io.reactivex.Single;

public interface PlacesProvider {

    /**
     * Emits the list of places for deviceType as a single result.
     */
    Single<List<DefaultDeviceName>> fetchPlaces(DeviceType deviceType, boolean includeInactive);


    /** The names offered for a new device of the type; the same as fetchPlaces. */
    default Single<List<DefaultDeviceName>> getDeviceNames(DeviceType deviceType, boolean includeInactive) {
        return fetchPlaces(deviceType, includeInactive);
    }
}
