package app.svg;

import android.graphics.Path;
import android.graphics.RectF;
import view.GraphicsPools;

/**
 * An ArcShape whose path first moves to the center, then adds the arc, and is closed.
 */
public class PieShape extends ArcShape {

    @Override
    public Path createPath() {
        final Path path = GraphicsPools.pathPool.obtain();

        final RectF oval = new RectF(
                center.x - radius,
                center.y + radius,
                center.x + radius,
                center.y - radius);
        // sort swaps the top and bottom given above, so the oval is not empty.
        oval.sort();

        // Draw the arc and create the path
        path.moveTo(center.x, center.y);
        path.addArc(oval, startAngle, sweepAngle);
        path.close();

        return path;
    }

}
