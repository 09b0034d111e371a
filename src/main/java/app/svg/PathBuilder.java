/*
 * Records path commands into path2 and tracks the end of the last segment in lastPoint, so that
 * arcTo can start from it. moveTo, lineTo, quadTo, cubicTo and close each append to path2 and call
 * invalidatePath, which drops the drawn copy and the cached picture. createPath hands draw2D a
 * pooled copy because draw2D releases the path it drew back to the pool, and path2 must outlive
 * that. The chainable methods return this, so commands can be strung together.
 */
package app.svg;

import android.graphics.Path;
import android.graphics.PointF;
import css.value.ArcToCubic;
import view.GraphicsPools;

public class PathBuilder extends Shape {

    /**
     * Only ever appended to; nothing here clears it, so a builder accumulates every command given
     * to it.
     */
    public final Path path2 = new Path();
    public final PointF lastPoint = new PointF();

    @Override
    public Path createPath() {
        return GraphicsPools.pathPool.copy(path2);
    }

    public PathBuilder moveTo(final float x, final float y) {
        path2.moveTo(x, y);
        lastPoint.set(x, y);
        invalidatePath();
        return this;
    }

    public PathBuilder lineTo(final float x, final float y) {
        path2.lineTo(x, y);
        lastPoint.set(x, y);
        invalidatePath();
        return this;
    }

    public PathBuilder quadTo(
            final float x1,
            final float y1,
            final float x2,
            final float y2) {
        path2.quadTo(x1, y1, x2, y2);
        lastPoint.set(x2, y2);
        invalidatePath();
        return this;
    }

    public PathBuilder cubicTo(
            final float x1,
            final float y1,
            final float x2,
            final float y2,
            final float x3,
            final float y3) {
        path2.cubicTo(x1, y1, x2, y2, x3, y3);
        lastPoint.set(x3, y3);
        invalidatePath();
        return this;
    }

    /**
     * close does not move lastPoint back to the subpath start; it stays at the last segment's end.
     */
    public PathBuilder close() {
        path2.close();
        invalidatePath();
        return this;
    }

    /**
     * Appends an elliptical arc from {@link #lastPoint} to (x2, y2),
     * converting its endpoint form to a center form.
     */
    public final void arcTo(
            float rx, float ry,
            float rotation,
            boolean largeArc,
            boolean sweep,
            float x2, float y2) {
            // With both radii zero, nothing is appended and lastPoint is unchanged.
            if (rx == 0 && ry == 0) {
                return;
            }

            PointF lastPoint = this.lastPoint;
            // Half the vector from the end to the start, rotated by minus rotation into the
            // ellipse's axes, gives (x_1, y_1): the start point relative to the chord midpoint.
            final float dx = (lastPoint.x - x2) * 0.5f;
            final float dy = (lastPoint.y - y2) * 0.5f;

            final double radians = (float) Math.toRadians(rotation);
            final float cos = (float) Math.cos(radians);
            final float sin = (float) Math.sin(radians);

            final float x_1 = dy*sin + dx*cos;
            final float y_1 = dy*cos + dx*-sin;

            final float x_1_2 = x_1*x_1;
            final float y_1_2 = y_1*y_1;

            // If the sum of squared ratios exceeds 1, the radii cannot span both endpoints, so
            // both are scaled by its square root. Example: rx = ry = 1, start (0,0), end (4,0) and
            // no rotation give x_1 = -2 and epsilon 4, so both radii become 2.
            final double epsilon = y_1_2/(ry*ry) + x_1_2/(rx*rx);
            if (epsilon > 1.0) {
                final float scale = (float) Math.sqrt(epsilon);
                rx *= scale;
                ry *= scale;
            }

            final float rx_2 = rx*rx;
            final float ry_2 = ry*ry;

            final float rxy = rx_2*y_1_2;
            final float ryx = ry_2*x_1_2;
            final float numerator = rx_2*ry_2 - rxy - ryx;
            float k;
            // After scaling, the radicand can dip slightly below zero. Clamping k to 0 puts the
            // centre on the chord midpoint, as in the example, where the numerator is 16 - 0 - 16
            // = 0 and the centre is (2,0).
            if (numerator < 1e-6) {
                // Avoid rounding errors if radicand is too small
                k = 0;
            } else {
                k = (float) Math.sqrt(numerator / (rxy + ryx));
            }
            // There are two possible centres; equal flags take the negated root, which picks the
            // centre that gives the requested arc size and direction.
            if (largeArc == sweep) {
                k = -k;
            }
            float cx_1 = k*rx*y_1/ry;
            float cy_1 = k*-ry*x_1/rx;

            // Rotating the centre back by rotation and adding the chord midpoint gives the centre
            // in path coordinates.
            final float cx = (cx_1*cos - cy_1*sin) + (lastPoint.x + x2)*0.5f;
            final float cy = (lastPoint.y + y2)*0.5f + (cos*cy_1 + sin*cx_1);

            final float vx_1  = x_1  - cx_1;
            final float vy_1  = y_1  - cy_1;
            final float vx_12 = -x_1 - cx_1;
            final float vy_12 = -y_1 - cy_1;

            // These are the angles, in radians, of the vectors from the centre to the start and
            // end points in the ellipse frame; the atan2(0, 1) term is 0.
            float startAngle = (float) (Math.atan2(vy_1, vx_1) - Math.atan2(0.0f, 1.0f));
            float sweepAngle = (float) (Math.atan2(vy_12, vx_12) - Math.atan2(vy_1, vx_1));
            // 6.2831855f is 2π. The sweep is wrapped so its sign matches the sweep flag; for
            // example, a true flag with a raw sweep of -π/2 becomes 3π/2.
            if (!sweep && sweepAngle > 0) {
                sweepAngle -= 6.2831855f;
            } else if (sweep && sweepAngle < 0) {
                sweepAngle += 6.2831855f;
            }

            // appendArc is given start and end angles rather than a sweep. The point it returns
            // becomes lastPoint, so later segments continue from the arc's end.
            final PointF currentPoint = ArcToCubic.appendArc(
                    path2, null, cx, cy, rx, ry, startAngle, startAngle + sweepAngle);
            // Update lastPoint of this shape as the
            // arc is added to path.
            this.lastPoint.set(currentPoint);
        }
}
