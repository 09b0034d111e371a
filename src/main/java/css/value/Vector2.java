/*
 * A mutable 2D float vector with a factory for the difference between two points and a polar angle
 * in radians.
 */
package css.value;

import android.graphics.PointF;

import java.text.MessageFormat;

public class Vector2 {
    public float x;
    public float y;

    public Vector2(float x, float y) { this.x = x; this.y = y; }

    /**
    * Creates the vector from p1 to p2.
    */
    public static Vector2 between(PointF p1, PointF p2) {
        return new Vector2(p2.x - p1.x, p2.y - p1.y);
    }

    public float angle() {
        double angle = Math.atan2(y, x);
        // atan2 gives (-π, π]; negative results move into [0, 2π), so (0, -1) yields 3π/2.
        if (!(angle >= 0)) {
            angle += 2 * Math.PI;
        }
        return (float)angle;
    }

    @Override
    public String toString() {
        return MessageFormat.format("Vector(x={0},y={1})", x, y);
    }
}
