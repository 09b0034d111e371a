package app.cameraimpl;

/** A source of state values that observers follow (CameraX's Observable in the copied code). */
public interface StateSource<T> {

    /** Receives each new value of a StateSource, or the error that replaced it. */
    interface Observer<T> {
        void onNewData(T value);

        void onError(Throwable error);
    }
}
