/*
 * Draws a circle as a single clockwise path around center with the given radius, taking a path
 * from the shared pool on each build.
 */
package app.svg;

import android.graphics.Path;
import android.graphics.PointF;
import view.GraphicsPools;

public class CircleShape extends Shape {

    public PointF center;
    public float radius;

    public CircleShape(final PointF center, final float radius) {
        this.center = center;
        this.radius = radius;
    }

    @Override
    public Path createPath() {
        // The pooled path is released by Shape.draw2D after each draw, so a new one is built every
        // time.
        final Path path = GraphicsPools.pathPool.obtain();

        path.addCircle(center.x, center.y,
                radius, Path.Direction.CW);

        return path;
    }
}
