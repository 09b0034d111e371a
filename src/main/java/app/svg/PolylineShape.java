package app.svg;

import android.graphics.Path;
import android.graphics.PointF;
import view.GraphicsPools;

/**
 * Connects points in order. The last point joins back to the first only when closed is set, which
 * is false by default.
 */
public class PolylineShape extends Shape {

    public PointF[] points;
    public boolean closed;

    public PolylineShape(final PointF[] points) {
        this.points = points;
    }

    @Override
    public Path createPath() {
        final Path path = GraphicsPools.pathPool.obtain();

        // A null array or one with fewer than two points gives an empty path, so nothing is drawn.
        if (points!=null && points.length>1) {
            path.moveTo(points[0].x, points[0].y);

            // Add lines to the path based on the points
            for (int i = 1; i < points.length; i++) {
                path.lineTo(points[i].x, points[i].y);
            }

            // Close the path if closed is true
            if (closed) {
                path.close();
            }
        }

        return path;
    }
}
