package events;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's event bus: the default EventBus, to which the screens register.
 */
public final class EventDispatcher {

    private EventDispatcher() {
    }

    public static EventBus getInstance() {
        return EventBus.getDefault();
    }
}
