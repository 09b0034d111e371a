package events;

/**
 * An event delivered to a Listener (ActionRunnable2 kind 12, EventQueue). The type says what
 * happened; the payload is what it happened to.
 */
public class Event {
    public final int type;
    public final Object payload;

    public Event(int type, Object payload) {
        this.type = type;
        this.payload = payload;
    }
}
