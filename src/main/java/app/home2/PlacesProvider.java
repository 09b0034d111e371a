package app.home2;

import com.solvedor.com.linkup.model.DeviceType;

import java.util.List;

import rx.Single2;

public interface PlacesProvider {

    /**
     * Emits the list of places for deviceType as a single result.
     */
    Single2<List<DefaultDeviceName>> fetchPlaces(DeviceType deviceType, boolean includeInactive);

}
