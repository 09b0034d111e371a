package common;

/**
 * A marker type with no members (MarkerImpl is its one implementation).
 */
public interface Marker {
}
