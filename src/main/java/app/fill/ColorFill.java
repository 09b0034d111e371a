/*
 * Paints a path with a single colour on the caller's paint and canvas. Equality and hash code
 * depend only on the colour value.
 */
package app.fill;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * A plain colour. Integer.MIN_VALUE marks a colour that is not set.
 */
public class ColorFill implements Fill {

    public final int color;

    public ColorFill(int color) {
        this.color = color;
    }

    @Override
    public void draw(Path path, Paint paint, Canvas canvas) {
        // The colour is written into the caller's paint and is still set there after the call
        // returns.
        paint.setColor(color);
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean isValid() {
        return color != Integer.MIN_VALUE;
    }

    @Override
    public boolean isSolid() {
        return true;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ColorFill && ((ColorFill) obj).color == color;
    }

    @Override
    public int hashCode() {
        return color;
    }

    @Override
    public String toString() {
        // Prints eight hex digits with alpha first. For example, opaque red 0xFFFF0000 prints as
        // #ffff0000.
        return String.format("#%08x", color);
    }
}
