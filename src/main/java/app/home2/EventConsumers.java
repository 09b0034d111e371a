package app.home2;

import io.reactivex.functions.Consumer;

/**
 * The side-effect steps on the socket's connected stream (SocketSource). They only observe the
 * values (their logging is not part of the release build) and never change the stream.
 */
public final class EventConsumers implements Consumer<Object> {
    /** On the debounced connected flag of the Faye client. */
    public static final EventConsumers ignoreBoolean = new EventConsumers();
    /** On the value of the two-minute check. */
    public static final EventConsumers ignoreBoolean2 = new EventConsumers();

    private EventConsumers() {
    }

    @Override
    public void accept(Object value) {
    }
}
