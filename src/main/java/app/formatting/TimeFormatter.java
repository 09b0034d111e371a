package app.formatting;

/**
 * Marker for the objects that format times (DelegatingWrapper).
 */
public interface TimeFormatter {
}
