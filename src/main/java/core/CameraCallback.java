package core;

/** Receives a camera result (ActionRunnable2 kind 0). */
public interface CameraCallback {
    void onResult(CameraEvent event);
}
