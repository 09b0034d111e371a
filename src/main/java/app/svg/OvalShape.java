/*
 * Draws an axis-aligned ellipse from a centre point and two radii; setBounds can fit it to a
 * rectangle instead.
 */
package app.svg;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import view.GraphicsPools;

public class OvalShape extends Shape implements Bounded {

    public PointF center;
    public float radiusX;
    public float radiusY;

    public OvalShape(final PointF center, final float radiusX, final float radiusY) {
        this.center = center;
        this.radiusX = radiusX;
        this.radiusY = radiusY;
    }

    /**
     * Example: bounds (10,20,50,40) gives radiusX 20, radiusY 10 and centre (30,30). The centre
     * PointF is changed in place, so whoever passed it to the constructor sees the change.
     */
    @Override
    public void setBounds(final RectF bounds) {
        // Radius
        radiusX = bounds.width() * 0.5f;
        radiusY = bounds.height() * 0.5f;

        // Center
        center.x = bounds.left + radiusX;
        center.y = bounds.top + radiusY;

        invalidatePath();
    }

    @Override
    public Path createPath() {
        final Path path = GraphicsPools.pathPool.obtain();

        RectF oval = new RectF(
                center.x - radiusX,
                center.y - radiusY,
                center.x + radiusX,
                center.y + radiusY);

        path.addOval(oval, Path.Direction.CW);

        return path;
    }
}
