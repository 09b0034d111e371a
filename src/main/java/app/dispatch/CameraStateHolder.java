/*
 * Holds a camera state registry and a LiveData of camera states whose first value is a CLOSED
 * state with no error.
 */
package app.dispatch;

import androidx.camera.core.CameraState;
import androidx.camera.core.impl.CameraStateRegistry;

public class CameraStateHolder {
    public final CameraStateRegistry controller;
    public final androidx.lifecycle.MutableLiveData<CameraState> stateLiveData;

    public CameraStateHolder(CameraStateRegistry controller) {
        this.controller = controller;
        stateLiveData = new androidx.lifecycle.MutableLiveData<>();
        // postValue delivers on the main thread later, so getValue can still return null right
        // after construction.
        stateLiveData.postValue(CameraState.create(CameraState.Type.CLOSED, null));
    }
}
