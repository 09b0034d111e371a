package app.delegate;

/**
 * Marker for the relative-time formatter that DelegatingWrapper holds and passes calls to.
 */
public interface TimeAgoFormatter {
}
