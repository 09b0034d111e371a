package app.graphics2;

/**
 * The outline settings of a shape (StrokeStyle is the one kind drawn).
 */
public interface Stroke {
}
