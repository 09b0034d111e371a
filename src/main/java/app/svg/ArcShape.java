package app.svg;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import view.GraphicsPools;

/**
 * An arc of the circle around center. The angles are in degrees and are passed to Path.addArc as
 * they are.
 */
public class ArcShape extends Shape {

    public PointF center = new PointF();
    public float radius = 0.0f;

    public float startAngle = 0.0f; // in degrees
    public float sweepAngle = 360.0f; // in degrees

    public ArcShape() {
    }

    @Override
    public Path createPath() {
        // The path comes from the shared pool, and Shape.draw2D returns it to the pool after each
        // draw.
        final Path path = GraphicsPools.pathPool.obtain();

        final RectF oval = new RectF(
                center.x - radius,
                center.y + radius,
                center.x + radius,
                center.y - radius);
        // sort swaps the top and bottom given above, so the oval is not empty.
        oval.sort();

        // Draw the arc and create the path
        path.addArc(oval, startAngle, sweepAngle);

        return path;
    }
}
