package app.svg;

import android.graphics.Canvas;

/**
 * A node in a tree of shapes.
 */
public interface ShapeNode {
    /**
     * Sets the parent of this node.
     * @param parent The new parent.
     */
    void setParent(ShapeNode parent);

    /**
     * Call to draw the object.
     * @param canvas The {@link Canvas}.
     * @param cache If {@code true} then the drawing may be
     *              recorded into a cached picture.
     */
    void draw(Canvas canvas, boolean cache);
    /**
     * Draws the object, caching it where possible.
     * @param canvas The {@link Canvas}.
     */
    void drawSelf(Canvas canvas);

    /**
     * @return The parent shape.
     */
    ShapeNode getParent();
}
