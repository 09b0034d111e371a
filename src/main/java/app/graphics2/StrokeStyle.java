/*
 * A value object holding the settings used to paint a path outline: fill, width, alignment,
 * dashes, cap, join, miter limit and a few integer options. Its equals and hashCode test the same
 * eleven fields, so two styles that compare equal always hash alike and the class can key
 * hash-based collections.
 */
package app.graphics2;

import android.graphics.Paint;

import java.util.Arrays;

import app.fill.Fill;

public class StrokeStyle implements Stroke {

    /**
     * Compared by reference in equals, so two separately built but identical effects make the
     * styles unequal.
     */
    public Fill pathEffect;
    /** The colour the outline is painted with. */
    public Fill fill;
    /** Outline width; nothing is drawn unless it is positive. */
    public float width;
    /** 2 keeps the stroke inside the path (the canvas is clipped to it). */
    public int alignment;
    /**
     * Compared element by element, and two null arrays count as equal.
     */
    public float[] dashIntervals;
    public int alpha = 1;
    public float dashPhase = 0;
    public int variant = 0;
    public Paint.Cap strokeCap = Paint.Cap.BUTT;
    public Paint.Join strokeJoin = Paint.Join.MITER;
    public float miterLimit = 4f;


    public StrokeStyle() {
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof StrokeStyle) {
            StrokeStyle o = (StrokeStyle) obj;
            // The float fields use ==, so a NaN width or miter limit makes a style unequal even to
            // itself.
            return alpha == o.alpha &&
                    fill == o.fill && width == o.width && alignment == o.alignment &&
                    pathEffect == o.pathEffect &&
                    dashPhase == o.dashPhase &&
                    Arrays.equals(dashIntervals, o.dashIntervals) &&
                    variant == o.variant &&
                    strokeCap == o.strokeCap &&
                    strokeJoin == o.strokeJoin &&
                    miterLimit == o.miterLimit;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is folded in with the multiplier 31, in the same order as equals. Fields that
        // equals compares with == use their identity hash, so the two methods agree.
        int h = alpha;
        h = 31 * h + System.identityHashCode(fill);
        h = 31 * h + floatHash(width);
        h = 31 * h + alignment;
        h = 31 * h + System.identityHashCode(pathEffect);
        h = 31 * h + floatHash(dashPhase);
        h = 31 * h + Arrays.hashCode(dashIntervals);
        h = 31 * h + variant;
        h = 31 * h + System.identityHashCode(strokeCap);
        h = 31 * h + System.identityHashCode(strokeJoin);
        h = 31 * h + floatHash(miterLimit);
        return h;
    }

    private static int floatHash(float f) {
        // == treats 0 and -0 as equal, so they must hash alike.
        return f == 0f ? 0 : Float.floatToIntBits(f);
    }
}
