/*
 * Represents a single straight segment from start to end, which the constructor sets as new PointF
 * objects built from the given coordinates.
 */
package app.svg;

import android.graphics.Path;
import android.graphics.PointF;
import view.GraphicsPools;

public class LineShape extends Shape {

    public PointF start;
    public PointF end;

    public LineShape(final float x1, final float y1, final float x2, final float y2) {
        this.start = new PointF(x1, y1);
        this.end   = new PointF(x2, y2);
    }

    @Override
    public Path createPath() {
        // draw2D releases this pooled path after drawing, so createPath builds a new one on each
        // draw.
        final Path path = GraphicsPools.pathPool.obtain();

        path.moveTo(start.x, start.y);
        path.lineTo(end.x, end.y);

        return path;
    }
}
