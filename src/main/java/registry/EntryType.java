package registry;

/**
 * Key type under which a registered Entry is stored.
 */
public interface EntryType {
}
