package app.dispatch;

import camera.CameraInfo;
import camera.CameraInfoImpl;
import core.CameraController;

public class CameraStateHolder {
    public final CameraController controller;
    public final androidx.lifecycle.t_2<CameraInfo> stateLiveData;

    public CameraStateHolder(CameraController controller) {
        this.controller = controller;
        stateLiveData = new androidx.lifecycle.t_2<>();
        // The live data gets a starting state at construction, built with 5 and null.
        stateLiveData.n(new CameraInfoImpl(5, null));
    }
}
