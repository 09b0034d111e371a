/*
 * Describes a rectangle with four elliptical corner radii that can be drawn as a path or turned
 * into an Android GradientDrawable. createPath gives a plain rectangle when every corner equals
 * CornerRadius.ZERO and a rounded rectangle otherwise. createDrawable builds a matching
 * GradientDrawable for a solid-colour fill or no fill. setBounds invalidates the path only when
 * the rectangle actually differs.
 */
package app.svg;

import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import app.fill.ColorFill;
import util.AppUtils;
import view.CornerRadius;
import view.GraphicsPools;

public class RoundRectShape extends Shape implements Bounded {

    /**
     * Held by reference from the constructor or setBounds, not copied.
     */
    public RectF bounds;

    public CornerRadius topLeftRadius     = CornerRadius.ZERO;
    public CornerRadius topRightRadius    = CornerRadius.ZERO;
    public CornerRadius bottomRightRadius = CornerRadius.ZERO;
    public CornerRadius bottomLeftRadius  = CornerRadius.ZERO;

    public RoundRectShape(final RectF bounds) {
        this.bounds = bounds;
    }

    @Override
    public Path createPath() {
        final Path path = GraphicsPools.pathPool.obtain();

        if (!hasCornerRadii()) {
            path.addRect(bounds, Path.Direction.CW);
        } else {
            // The bounds of the shape
            final RectF rect = bounds;

            // The radii to use when creating
            // the resulting path.
            final float[] radii = new float[] {
                    topLeftRadius.horizontal,
                    topLeftRadius.vertical,

                    topRightRadius.horizontal,
                    topRightRadius.vertical,

                    bottomRightRadius.horizontal,
                    bottomRightRadius.vertical,

                    bottomLeftRadius.horizontal,
                    bottomLeftRadius.vertical
            };

            // The radii array holds horizontal/vertical pairs for each corner, clockwise from
            // top-left, which is the order addRoundRect expects.
            path.addRoundRect(rect, radii, Path.Direction.CW);
        }

        return path;
    }

    @Override
    public Drawable createDrawable(
            final RectF bounds,
            final boolean child) {
        // Only positive-size bounds give a drawable. These are the argument rather than the field,
        // and they serve only this size check.
        if (bounds!=null && bounds.width()>0 && bounds.height()>0) {
            if (fill instanceof ColorFill || fill == null) {
                final GradientDrawable shape = new GradientDrawable();
                shape.setShape(GradientDrawable.RECTANGLE);
                // A missing fill becomes colour 0, whose alpha is zero, so the drawable is
                // transparent.
                final int color = fill!=null?((ColorFill)fill).color:0;
                shape.setColor(color);

                // If the rect has a corner radius
                // then add it to the drawable.
                if (hasCornerRadii()) {
                    // The radii to use when creating
                    // the resulting path.
                    final float[] radii = new float[] {
                            topLeftRadius.horizontal,
                            topLeftRadius.vertical,

                            topRightRadius.horizontal,
                            topRightRadius.vertical,

                            bottomRightRadius.horizontal,
                            bottomRightRadius.vertical,

                            bottomLeftRadius.horizontal,
                            bottomLeftRadius.vertical
                    };

                    // setCornerRadii takes the same eight values in the same order as
                    // addRoundRect. When every corner is zero this is skipped and the corners stay
                    // square.
                    shape.setCornerRadii(radii);
                }

                return shape;
            } else {
                // Other fill types go to Shape.createDrawable, whose result is discarded; this
                // branch always returns null.
                super.createDrawable(bounds, child);
                return null;
            }
        }
        return null;
    }

    @Override
    public void setBounds(final RectF bounds) {
        // Do nothing if no change.
        if (AppUtils.objectsEqual(bounds, this.bounds)) {
            return;
        }
        this.bounds = bounds;
        // Releases the pooled path and drops the picture, so the next draw rebuilds with the new
        // rectangle.
        invalidatePath();
    }

    /**
     * True when any corner is not equal to CornerRadius.ZERO.
     */
    public boolean hasCornerRadii() {
        return !AppUtils.objectsEqual(topLeftRadius, CornerRadius.ZERO) ||
               !AppUtils.objectsEqual(topRightRadius, CornerRadius.ZERO) ||
               !AppUtils.objectsEqual(bottomRightRadius, CornerRadius.ZERO) ||
               !AppUtils.objectsEqual(bottomLeftRadius, CornerRadius.ZERO);
    }
}
