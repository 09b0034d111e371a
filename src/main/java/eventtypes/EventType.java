package eventtypes;

/**
 * The kind of an event; events are matched to a kind by identity.
 */
public interface EventType {
}
