package core;

import camera.CameraControl;

/** Opens a camera; the callback gets its control once it is open (ActionRunnable2 kind 5). */
public class CameraOpener {

    public interface Callback {
        void onOpened(CameraControl control);
    }
}
