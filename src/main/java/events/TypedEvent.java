package events;

import eventtypes.EventType;

/**
 * An event that carries its kind.
 */
public interface TypedEvent {
    EventType getType();
}
