package core;

/**
 * Holds the state of a camera output surface and hands each surface result to its dispatcher
 * (ActionRunnable2 kind 9).
 */
public class SurfaceStateHolder {
    public final Dispatcher dispatcher;

    public SurfaceStateHolder(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public interface Dispatcher {
        void onSurfaceResult(Event event);
    }

    /** A surface result: the code says what became of the surface. */
    public static class Event {
        public final int code;

        public Event(int code) {
            this.code = code;
        }
    }
}
