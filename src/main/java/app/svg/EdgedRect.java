/*
 * Builds and draws a rectangle framed by four separately styled edges. bounds is the inner
 * rectangle, and getOuterBounds grows it by each edge's width. createPath returns that outer
 * rectangle as the base path and, in the same call, rebuilds one PathBuilder per visible edge.
 * drawContent draws those builders after Shape.draw2D has drawn the base fill and stroke; draw2D
 * calls createPath only while its path is unset. Solid edges become filled trapezoids that meet on
 * the corner diagonals, while dotted and dashed edges become a stroked centre line whose dash
 * pattern comes from computeDashPattern.
 */
package app.svg;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import app.fill.Fill;
import app.graphics2.StrokeStyle;
import util.AppUtils;
import border.Border;
import view.CornerRadius;
import view.GraphicsPools;

/**
 * A rectangle with configurable edges.
 */
public class EdgedRect extends Shape implements Bounded {

    // The bounds of the shape WITHOUT
    // any of its edges.
    public RectF bounds = new RectF(0, 0, 0, 0);

    // EDGES
    public final Border topEdge    = new Border();
    public final Border rightEdge  = new Border();
    public final Border bottomEdge = new Border();
    public final Border leftEdge   = new Border();

    /** The same four edges, under the names the border handlers use. */
    public final Border top    = topEdge;
    public final Border right  = rightEdge;
    public final Border bottom = bottomEdge;
    public final Border left   = leftEdge;

    /**
     * createPath rebuilds these for visible edges and sets hidden ones to null, and drawContent
     * draws only the non-null ones. When a corner has a radius, createPath returns before reaching
     * them, so they keep whatever the last square-cornered build left.
     */
    public PathBuilder topPath;
    public PathBuilder rightPath;
    public PathBuilder bottomPath;
    public PathBuilder leftPath;

    // CORNERS
    public CornerRadius topLeftRadius     = CornerRadius.ZERO;
    public CornerRadius topRightRadius    = CornerRadius.ZERO;
    public CornerRadius bottomRightRadius = CornerRadius.ZERO;
    public CornerRadius bottomLeftRadius  = CornerRadius.ZERO;

    public EdgedRect() {
    }

    /**
     * Keeps the caller's RectF itself rather than a copy, so later changes the caller makes to
     * that object move the inner bounds directly.
     */
    @Override
    public void setBounds(final RectF bounds) {
        this.bounds = bounds;
    }

    /**
     * Updates the path of this base rect and its edges (top/right/bottom/left).
     * No path is created if any corner has a radius.
     */
    @Override
    public Path createPath() {
        final Path path;

        // Any non-zero corner gives a null path, so draw2D skips shadow, fill and stroke but still
        // calls drawContent. Because draw2D's path then stays null, it calls createPath again on
        // every draw.
        if (hasCornerRadius()) {
            path = null;
        } else  {
            // Released back to the pool either by draw2D after drawing or by invalidatePath.
            path = GraphicsPools.pathPool.obtain();

            // The base path covers the outer bounds, so the shape's own fill also lies under the
            // edge bands, which drawContent paints on top.
            path.addRect(getOuterBounds(), Path.Direction.CW);

            // ************************
            // ******* VARIABLES ******
            // ************************
            final RectF outer = getOuterBounds();
            // Outer and inner corner coordinates are copied into locals. Each solid edge joins two
            // outer corners to the two matching inner corners, and each dotted or dashed edge runs
            // through the middle of its band.
            final float outerLeft   = outer.left;
            final float outerRight  = outer.right;
            final float outerTop    = outer.top;
            final float outerBottom = outer.bottom;

            final RectF inner = bounds;
            final float innerLeft   = inner.left;
            final float innerRight  = inner.right;
            final float innerTop    = inner.top;
            final float innerBottom = inner.bottom;

            // Clear existing paths
            leftPath = topPath = rightPath = bottomPath = null;

            // ************************
            // ******** TOP BORDER ***
            // ************************
            if (topEdge.isVisible()) {
                // A fresh builder is made on each build, so no geometry or style carries over from
                // the last one. Edges that are not visible keep the null assigned just above, and
                // drawContent skips them.
                topPath = new PathBuilder();

                // Styles with no case here leave the new builder empty; it is still non-null and
                // gets drawn.
                switch (topEdge.style) {
                    // ************************
                    // ****** Solid ***********
                    // ************************
                    case SOLID: {
                        // Path
                        final PathBuilder p = topPath;
                        // The top band runs from outer top-left to outer top-right, then inward to
                        // inner top-right and inner top-left. Its slanted ends meet the side bands
                        // exactly on the corner diagonals.
                        p.moveTo(outerLeft, outerTop);
                        p.lineTo(outerRight, outerTop);
                        p.lineTo(innerRight, innerTop);
                        p.lineTo(innerLeft, innerTop);
                        p.close();

                        // Fill
                        p.setFill(topEdge.color);
                    }
                    break;

                    // ************************
                    // ************************
                    case DOTTED: {
                        // Center Y
                        final float centerY = (outerTop + innerTop) * 0.5f;

                        // Position
                        final float radius = topEdge.width;
                        // The dash pattern is fitted to the full outer width, so the line crosses
                        // the corner squares shared with the left and right edges.
                        final float edgeWidth = outerRight - outerLeft;

                        // Path
                        PathBuilder p = topPath;
                        // A single centre segment whose stroke width equals the edge width. The
                        // band from outerTop to innerTop is exactly topEdge.width tall, as set by
                        // getOuterBounds, so the stroke covers the band.
                        p.moveTo(outerLeft, centerY);
                        p.lineTo(outerRight, centerY);
                        StrokeStyle style = new StrokeStyle();
                        style.width = radius;
                        style.fill = topEdge.color;
                        // Dotted edges use a dash twice the edge width. For an edge 100 long and
                        // width 2, the dash length is 4, (int)(100 / 7) gives 14 dashes, and the
                        // spacing is (100 - 56) / 13, about 3.38.
                        style.dashIntervals = computeDashPattern(edgeWidth, radius * 2);
                        // This builder's fill stays unset, so draw2D paints the edge only through
                        // drawStroke, which casts stroke to StrokeStyle and applies its
                        // dashIntervals.
                        if (!AppUtils.objectsEqual(p.stroke, style)) {
                            p.stroke = style;
                            p.invalidateView();
                        }
                    }
                    break;

                    // ************************
                    // ************************
                    case DASHED: {
                        // Center Y
                        final float centerY = (outerTop + innerTop) * 0.5f;

                        // Position
                        final float radius = topEdge.width;
                        final float edgeWidth = outerRight - outerLeft;

                        // Path
                        PathBuilder p = topPath;
                        p.moveTo(outerLeft, centerY);
                        p.lineTo(outerRight, centerY);
                        StrokeStyle style = new StrokeStyle();
                        style.width = radius;
                        style.fill = topEdge.color;
                        // Dashed edges pass the edge width itself as the dash length, half the
                        // dotted one. For an edge 60 long and width 3, (int)(60 / 5.25) gives 11
                        // dashes, with spacing (60 - 33) / 10 = 2.7.
                        style.dashIntervals = computeDashPattern(edgeWidth, radius);
                        if (!AppUtils.objectsEqual(p.stroke, style)) {
                            p.stroke = style;
                            p.invalidateView();
                        }
                    }
                    break;
                }
            }

            // ************************
            // ******** RIGHT BORDER ***
            // ************************
            if (rightEdge.isVisible()) {
                // Same scheme as the top edge turned vertical. The band lies between innerRight
                // and outerRight and spans the full outer height.
                rightPath = new PathBuilder();

                switch (rightEdge.style) {
                    case SOLID: {
                        PathBuilder p = rightPath;
                        // The trapezoid runs down the outer right side, then back up the inner
                        // right side, so its slanted ends meet the top and bottom bands on the
                        // diagonals.
                        p.moveTo(outerRight, outerTop);
                        p.lineTo(outerRight, outerBottom);
                        p.lineTo(innerRight, innerBottom);
                        p.lineTo(innerRight, innerTop);
                        p.close();

                        p.setFill(rightEdge.color);
                    }
                    break;

                    // ************************
                    // ************************
                    case DOTTED: {
                        final float centerX = (outerRight + innerRight) * 0.5f;

                        // Position
                        final float radius = rightEdge.width;
                        // For vertical edges the dash pattern is fitted along the outer height
                        // rather than the width.
                        final float edgeWidth = outerBottom - outerTop;

                        // Path
                        PathBuilder p = rightPath;
                        p.moveTo(centerX, outerTop);
                        p.lineTo(centerX, outerBottom);
                        StrokeStyle style = new StrokeStyle();
                        style.width = radius;
                        style.fill = rightEdge.color;
                        style.dashIntervals = computeDashPattern(edgeWidth, radius * 2);
                        if (!AppUtils.objectsEqual(p.stroke, style)) {
                            p.stroke = style;
                            p.invalidateView();
                        }
                    }
                    break;

                    // ************************
                    // ************************
                    case DASHED: {
                        final float centerX = (outerRight + innerRight) * 0.5f;

                        // Position
                        final float radius = rightEdge.width;
                        final float edgeWidth = outerBottom - outerTop;

                        // Path
                        PathBuilder p = rightPath;
                        p.moveTo(centerX, outerTop);
                        p.lineTo(centerX, outerBottom);
                        StrokeStyle style = new StrokeStyle();
                        style.width = radius;
                        style.fill = rightEdge.color;
                        style.dashIntervals = computeDashPattern(edgeWidth, radius);
                        if (!AppUtils.objectsEqual(p.stroke, style)) {
                            p.stroke = style;
                            p.invalidateView();
                        }
                    }
                    break;
                }
            }

            // ************************
            // ******** BOTTOM BORDER ***
            // ************************
            if (bottomEdge.isVisible()) {
                // The bottom ring starts at the inner right corner rather than an outer one, but
                // it encloses the same kind of mitred band between outerBottom and innerBottom.
                bottomPath = new PathBuilder();

                switch (bottomEdge.style) {
                    case SOLID: {
                        PathBuilder p = bottomPath;
                        p.moveTo(innerRight, innerBottom);
                        p.lineTo(outerRight, outerBottom);
                        p.lineTo(outerLeft, outerBottom);
                        p.lineTo(innerLeft, innerBottom);
                        p.close();

                        p.setFill(bottomEdge.color);
                    }
                    break;

                    // ************************
                    // ************************
                    case DOTTED: {
                        // Center Y
                        final float centerY = (outerBottom + innerBottom) * 0.5f;

                        // Position
                        final float radius = bottomEdge.width;
                        // Fitted along the full outer width, like the top edge.
                        final float edgeWidth = outerRight - outerLeft;

                        // Path
                        PathBuilder p = bottomPath;
                        p.moveTo(outerLeft, centerY);
                        p.lineTo(outerRight, centerY);
                        StrokeStyle style = new StrokeStyle();
                        style.width = radius;
                        style.fill = bottomEdge.color;
                        style.dashIntervals = computeDashPattern(edgeWidth, radius * 2);
                        if (!AppUtils.objectsEqual(p.stroke, style)) {
                            p.stroke = style;
                            p.invalidateView();
                        }
                    }
                    break;

                    // ************************
                    // ************************
                    case DASHED: {
                        // Center Y
                        final float centerY = (outerBottom + innerBottom) * 0.5f;

                        // Position
                        final float radius = bottomEdge.width;
                        final float edgeWidth = outerRight - outerLeft;

                        // Path
                        PathBuilder p = bottomPath;
                        p.moveTo(outerLeft, centerY);
                        p.lineTo(outerRight, centerY);
                        StrokeStyle style = new StrokeStyle();
                        style.width = radius;
                        style.fill = bottomEdge.color;
                        style.dashIntervals = computeDashPattern(edgeWidth, radius);
                        if (!AppUtils.objectsEqual(p.stroke, style)) {
                            p.stroke = style;
                            p.invalidateView();
                        }
                    }
                    break;
                }
            }

            // ************************
            // ******** LEFT BORDER ***
            // ************************
            if (leftEdge.isVisible()) {
                // The left band lies between outerLeft and innerLeft, with the same rules as the
                // right edge mirrored.
                leftPath = new PathBuilder();

                switch (leftEdge.style) {
                    case SOLID: {
                        PathBuilder p = leftPath;
                        // The ring runs down the inner left side, then back up the outer left
                        // side, closing the band whose slanted ends sit on the corner diagonals.
                        p.moveTo(innerLeft, innerTop);
                        p.lineTo(innerLeft, innerBottom);
                        p.lineTo(outerLeft, outerBottom);
                        p.lineTo(outerLeft, outerTop);
                        p.close();

                        // Fill
                        p.setFill(leftEdge.color);
                    }
                    break;

                    // ************************
                    // ************************
                    case DOTTED: {
                        // This is the middle of the left band, whose thickness is leftEdge.width,
                        // so a stroke of that width fills it.
                        final float centerX = (outerLeft + innerLeft) * 0.5f;

                        // Radius
                        final float radius = leftEdge.width;
                        final float edgeWidth = outerBottom - outerTop;

                        // Path
                        PathBuilder p = leftPath;
                        p.moveTo(centerX, outerTop);
                        p.lineTo(centerX, outerBottom);
                        StrokeStyle style = new StrokeStyle();
                        style.width = radius;
                        style.fill = leftEdge.color;
                        style.dashIntervals = computeDashPattern(edgeWidth, radius * 2);
                        if (!AppUtils.objectsEqual(p.stroke, style)) {
                            p.stroke = style;
                            p.invalidateView();
                        }
                    }
                    break;

                    // ************************
                    // ************************
                    case DASHED: {
                        final float centerX = (outerLeft + innerLeft) * 0.5f;

                        // Position
                        final float radius = leftEdge.width;
                        final float edgeWidth = outerBottom - outerTop;

                        // Path
                        PathBuilder p = leftPath;
                        p.moveTo(centerX, outerTop);
                        p.lineTo(centerX, outerBottom);
                        final StrokeStyle style = new StrokeStyle();
                        style.width = radius;
                        style.fill = leftEdge.color;
                        style.dashIntervals = computeDashPattern(edgeWidth, radius);
                        if (!AppUtils.objectsEqual(p.stroke, style)) {
                            p.stroke = style;
                            p.invalidateView();
                        }
                    }
                    break;
                }
            }
        }
        // Null when a corner has a radius. Otherwise the outer rectangle, with the four edge
        // builders refreshed as a side effect.
        return path;
    }

    /**
     * Called by draw2D after the base fill and stroke, so edges paint over them in the order top,
     * right, bottom, left. Where dotted or dashed lines cross the corner squares, later edges
     * cover earlier ones. Each drawSelf goes through Shape.draw with caching on, so a builder may
     * record its own Picture on canvases without hardware acceleration.
     */
    @Override
    public void drawContent(final Canvas canvas) {
        // TOP
        if (topPath != null) {
            topPath.drawSelf(canvas);
        }

        // RIGHT
        if (rightPath != null) {
            rightPath.drawSelf(canvas);
        }

        // BOTTOM
        if (bottomPath != null) {
            bottomPath.drawSelf(canvas);
        }

        // LEFT
        if (leftPath != null) {
            leftPath.drawSelf(canvas);
        }
    }

    /**
     * Offsets a copy of {@link #bounds} by the
     * {@link Border#width} of its edges.
     *
     * @return The bounds INCLUDING the edges of this rect.
     */
    public RectF getOuterBounds() {
        // out is a copy: bounds, shared with the caller, stays as it was and only out is the
        // changed rectangle.
        final RectF out = new RectF(bounds);

        // Left and top offsets
        out.left -= leftEdge.width;
        // Example: bounds (10,10,110,60) with left 2, top 3, right 4 and bottom 5 gives out.left 8
        // and out.top 7.
        out.top  -= topEdge.width;

        // Right and bottom offsets
        final float horizontal = bounds.width()  + leftEdge.width + rightEdge.width;
        final float vertical   = bounds.height() + topEdge.width  + bottomEdge.width;
        // Right and bottom are the grown left and top plus the full grown size. For the example
        // that is 8 + 106 = 114 and 7 + 58 = 65, the same as bounds.right + right width and
        // bounds.bottom + bottom width.
        out.right  = out.left + horizontal;
        out.bottom = out.top  + vertical;

        return out;
    }

    /**
     * Looks only at each edge's isVisible, not at its style or colour.
     */
    public boolean hasEdges() {
        return topEdge.isVisible() || rightEdge.isVisible() || bottomEdge.isVisible() || leftEdge.isVisible();
    }

    /**
     * A true result makes createPath return null and leave the edge builders as they were.
     */
    public boolean hasCornerRadius() {
        return CornerRadius.isNonZero(topLeftRadius)     ||
               CornerRadius.isNonZero(topRightRadius)    ||
               CornerRadius.isNonZero(bottomRightRadius) ||
               CornerRadius.isNonZero(bottomLeftRadius);
    }

    /**
     * Each setter changes the Border in place, which the top/right/bottom/left aliases share, then
     * calls invalidatePath. That releases the pooled path, drops the cached picture and posts a
     * redraw, so the next draw2D calls createPath and rebuilds every edge.
     */
    public void setTopStyle(final Border.BorderStyle style) {
        topEdge.style = style;
        invalidatePath();
    }

    public void setBottomStyle(final Border.BorderStyle style) {
        bottomEdge.style = style;
        invalidatePath();
    }

    public void setLeftStyle(final Border.BorderStyle style) {
        leftEdge.style = style;
        invalidatePath();
    }

    public void setRightStyle(final Border.BorderStyle style) {
        rightEdge.style = style;
        invalidatePath();
    }

    /**
     * The value is used unscaled, both as the band thickness in getOuterBounds and as the stroke
     * width of dotted and dashed edges.
     */
    public void setTopWidth(final float dp) {
        topEdge.width = dp;
        invalidatePath();
    }

    public void setRightWidth(final float dp) {
        rightEdge.width = dp;
        invalidatePath();
    }

    public void setBottomWidth(final float dp) {
        bottomEdge.width = dp;
        invalidatePath();
    }

    public void setLeftWidth(final float dp) {
        leftEdge.width = dp;
        invalidatePath();
    }

    /**
     * Solid edges use this as the builder's fill; dotted and dashed edges use it as their stroke's
     * fill.
     */
    public void setTopColor(final Fill color) {
        topEdge.color = color;
        invalidatePath();
    }

    public void setRightColor(final Fill color) {
        rightEdge.color = color;
        invalidatePath();
    }

    public void setBottomColor(final Fill color) {
        bottomEdge.color = color;
        invalidatePath();
    }

    public void setLeftColor(final Fill color) {
        leftEdge.color = color;
        invalidatePath();
    }

    // ******************************************************
    // ********************** HELPERS ***********************
    // ******************************************************
    public final float[] computeDashPattern(final float edgeWidth, final float dashLength) {
        // Each dash together with its gap takes
        // 1.75 times the dash length.
        final float dashCount = (int)(edgeWidth / (1.75f * dashLength));

        // With fewer than two dashes there is no space between dashes: the edge is drawn solid.
        if (dashCount < 2) {
            // Null dashIntervals make drawStroke add no DashPathEffect, so the centre line is
            // drawn as one continuous stroke. Example: an edge 10 long with dash 4 gives (int)(10
            // / 7) = 1 dash, so it is drawn solid.
            return null;
        }

        // The spacing between dashes.
        // `- 1` because there is one more dash than space.
        final float spacing = (edgeWidth - dashCount * dashLength) / (dashCount - 1.0f);

        // The leftover length is spread over count - 1 gaps, so the first dash starts and the last
        // dash ends at the path ends. For example, 14 dashes of 4 on a length of 100 leave 44 for
        // 13 gaps.
        return new float[] { dashLength, spacing };
    }

    /**
     * Rebuilds the paths after an edge or corner was changed in place.
     */
    public void invalidate() {
        // Use this after changing the public Border or corner fields directly, since that skips
        // the setters that would otherwise call invalidatePath.
        invalidatePath();
    }
}
