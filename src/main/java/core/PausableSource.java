package core;

/**
 * A source whose values are let through only while it is not paused.
 */
public interface PausableSource {
    boolean isPaused();
}
