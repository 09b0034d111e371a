package events;

import io.reactivex.functions.Consumer;

/**
 * Callbacks for the events of a stream that needs none of its own: ON_NEXT takes each value and
 * leaves it to the subscriber.
 */
public enum EventCallbacks implements Consumer<Object> {
    ON_NEXT;

    @Override
    public void accept(Object value) {
    }
}
