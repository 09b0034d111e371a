package app.svg;

import android.graphics.RectF;

/**
 * A shape whose geometry can be set from a layout rectangle.
 */
public interface Bounded {
    /**
     * Sets the bounds of this shape.
     */
    void setBounds(RectF bounds);
}
