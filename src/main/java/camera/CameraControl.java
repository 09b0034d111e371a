package camera;

/**
 * The control of an opened camera, handed to CameraOpener.Callback.onOpened (ActionRunnable2
 * kind 5).
 */
public class CameraControl {
}
