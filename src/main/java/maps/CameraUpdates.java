package maps;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.CameraPosition;

/**
 * Camera moves for the map.
 */
public final class CameraUpdates {
    private CameraUpdates() {
    }

    /** Moves the camera to the given position (target, zoom, tilt and bearing). */
    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return CameraUpdateFactory.newCameraPosition(position);
    }
}
