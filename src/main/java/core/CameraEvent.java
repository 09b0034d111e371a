package core;

/** A result reported to a CameraCallback (ActionRunnable2 kind 0). */
public class CameraEvent {
}
