package registry;

/**
 * An entry of a registry map; registered entries are stored under their EntryType key.
 */
public class Entry {
}
