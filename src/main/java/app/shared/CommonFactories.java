package app.shared;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.CameraPosition;

import java.util.concurrent.Executor;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;

/**
 * Static factories R8 merged into one class: the main-thread executor of the camera code
 * (CameraXExecutors) and the map camera update of a position (CameraUpdateFactory).
 */
public final class CommonFactories {
    private CommonFactories() {
    }

    public static Executor mainThreadExecutor() {
        return CameraXExecutors.mainThreadExecutor();
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return CameraUpdateFactory.newCameraPosition(position);
    }
}
