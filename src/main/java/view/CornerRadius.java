/*
 * An immutable pair of float radii with value equality; width and height copy horizontal and
 * vertical, so callers can read either pair of names.
 */
package view;

/**
 * The two radii of a rounded corner (or a width/height pair) used by the CSS/SVG drawing code:
 * horizontal = width, vertical = height.
 */
public final class CornerRadius {

    public static final CornerRadius ZERO = new CornerRadius(0.0f, 0.0f);

    public final float horizontal;
    public final float vertical;
    public final float width;
    public final float height;

    public CornerRadius(float horizontal, float vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.width = horizontal;
        this.height = vertical;
    }

    public static boolean isZero(CornerRadius radius) {
        // null counts as zero, so isNonZero(null) is false; since -0.0f == 0.0f, a radius of (-0,
        // 0) is zero here.
        return radius == null || (radius.horizontal == 0.0f && radius.vertical == 0.0f);
    }

    public static boolean isNonZero(CornerRadius radius) {
        return !isZero(radius);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CornerRadius)) {
            return false;
        }
        CornerRadius that = (CornerRadius) other;
        // Float.compare treats -0.0f and 0.0f as different and NaN as equal to itself, which keeps
        // equals consistent with the bit-based hashCode; so (-0, 0) passes isZero but does not
        // equal ZERO.
        return Float.compare(horizontal, that.horizontal) == 0 && Float.compare(vertical, that.vertical) == 0;
    }

    @Override
    public int hashCode() {
        return Float.floatToIntBits(horizontal) * 31 + Float.floatToIntBits(vertical);
    }

    @Override
    public String toString() {
        return "CornerRadius(" + horizontal + ", " + vertical + ")";
    }
}
