package app.dispatch;

import camera.CameraInfo;
import camera.CameraInfoImpl;
import core.CameraController;

public class CameraStateHolder {
    public final CameraController controller;
    public final androidx.lifecycle.MutableLiveData<CameraInfo> stateLiveData;

    public CameraStateHolder(CameraController controller) {
        this.controller = controller;
        stateLiveData = new androidx.lifecycle.MutableLiveData<>();
        // The live data gets a starting state at construction, built with 5 and null.
        stateLiveData.n(new CameraInfoImpl(5, null));
    }
}
