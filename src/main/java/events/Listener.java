package events;

/** Receives the events posted to it (see EventQueue and ActionRunnable2 kind 12). */
public interface Listener {
    void onEvent(Event event);
}
