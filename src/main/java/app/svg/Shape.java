package app.svg;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Picture;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import androidx.annotation.Nullable;
import app.draw.shape.ShapeRenderer;
import app.fill.Fill;
import app.graphics2.Stroke;
import app.graphics2.StrokeStyle;
import util.AppUtils;
import defaults.Defaults;
import view.GraphicsPools;

/**
 * The base of every drawable shape. A subclass supplies createPath, and draw2D builds that path
 * once per draw and returns it to the pool afterwards.
 */
public abstract class Shape implements ShapeNode {

    /**
     * The topmost SvgGroup ancestor, found lazily by invalidateView and cleared when the parent
     * changes.
     */
    public @Nullable SvgGroup root;

    public @Nullable ShapeNode parent;

    // A matrix applied on the canvas when
    // drawing this shape.
    public Matrix matrix;

    public float opacity = 1.0f;

    // Whether to draw or not the shape.
    public boolean visible = true;

    // Cached recording of the drawn shape.
    public @Nullable Picture picture;

    public @Nullable Fill fill = null;

    public @Nullable Stroke stroke;

    @Nullable
    public ShapeRenderer shadow;

    public @Nullable Path path;

    public Shape() {
        matrix = new Matrix();
    }

    /**
     * Sets the parent of this node and resets its {@link #root}.
     */
    @Override
    public void setParent(@Nullable final ShapeNode parent) {
        // Setting the same parent again keeps the cached root. Setting null, or a node when none
        // was set before, always resets it.
        if (this.parent!=null && this.parent.equals(parent)) {
            return;
        }
        // Reset root so as to be calculated if needed.
        root = null;
        this.parent = parent;
    }

    public void setFill(@Nullable final Fill fill) {
        // Do nothing if no change.
        if (AppUtils.objectsEqual(this.fill, fill)) {
            return;
        }
        this.fill = fill;
        picture = null;
        invalidateView();
    }

    @Override
    public ShapeNode getParent() {
        return parent;
    }

    @Override
    public void draw(final Canvas canvas, final boolean cache) {
        // Do nothing.
        if (!visible) {
            return;
        }

        // Cache the shape when not hardware accelerated.
        if (cache && picture==null &&
                !canvas.isHardwareAccelerated()) {
            picture = new Picture();
            final Rect bounds = canvas.getClipBounds();
            draw2D(picture.beginRecording(
                    bounds.width(),
                    bounds.height()));
            picture.endRecording();
        }

        // Saving and restoring around the drawing keeps this shape's matrix and layers from
        // reaching its siblings.
        final int saveCount = canvas.save();
        if (picture != null) {
            canvas.drawPicture(picture);
        } else {
            draw2D(canvas);
        }
        canvas.restoreToCount(saveCount);
    }

    @Override
    public void drawSelf(final Canvas parentCanvas) {
        draw(parentCanvas, true);
    }

    public void drawContent(final Canvas canvas) {
    }

    /**
     * The order is transform, opacity layer, shadow under the fill, fill, shadow over the fill,
     * stroke, then content. The content is drawn inside the same transform and opacity layer.
     */
    public final void draw2D(final Canvas canvas) {
        // Apply transformations to canvas.
        if (!matrix.isIdentity()) {
            canvas.concat(matrix);
        }

        // Set opacity for entire shape.
        int opacityLayer = -1;
        if (opacity < 1.0f) {
            // Opacity becomes an alpha byte. For example, 0.5 gives (int) 127.5, which is 127.
            opacityLayer = canvas.saveLayerAlpha(
                    new RectF(canvas.getClipBounds()),
                    (int)(opacity*255),
                    Canvas.ALL_SAVE_FLAG);
        }

        if (path == null) {
            path = createPath();
        }

        if (path != null) {
            if (shadow != null) {
                shadow.drawBeforeFill(path, canvas);
            }

            if (fill != null) {
                final Paint paint = GraphicsPools.paintPool.obtain();
                paint.setStyle(Paint.Style.FILL);

                // Apply {@link Fill} on path shape.
                fill.draw(path, paint, canvas);

                // Release paint back to pool.
                GraphicsPools.paintPool.release(paint);
            }

            if (shadow != null) {
                shadow.drawAfterFill(path, canvas);
            }

            // DRAW STROKE
            if (stroke != null) {
                // stroke must be a StrokeStyle. Any other Stroke type throws a ClassCastException
                // here.
                drawStroke(path, (StrokeStyle) stroke, canvas);
            }
        }

        drawContent(canvas);

        // Restore earlier unchanged layer.
        if (opacity < 1.0f) {
            canvas.restoreToCount(opacityLayer);
        }

        // Return back to the path pool.
        GraphicsPools.pathPool.release(path);
        // Clearing the field makes the next draw call createPath again, so the pooled path is
        // never used after release.
        path = null;
    }

    private void drawStroke(
            final Path path,
            final StrokeStyle stroke,
            final Canvas canvas) {
        // Drawing is skipped when there is no stroke fill or the width is not positive. A NaN
        // width is skipped as well.
        if (stroke.fill==null || !(stroke.width>0)) {
            return;
        }

        // Stroke
        final Paint paint = GraphicsPools.paintPool.obtain();
        {
            // Stroke width
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke.width);

            // pathEffect
            if (stroke.dashIntervals != null &&
                    stroke.dashIntervals.length > 0) {
                paint.setPathEffect(new DashPathEffect(
                        stroke.dashIntervals,
                        stroke.dashPhase));
            }

            // Styling
            paint.setStrokeCap(stroke.strokeCap);
            paint.setStrokeJoin(stroke.strokeJoin);
            paint.setStrokeMiter(stroke.miterLimit);
        }

        // Keep the stroke inside the path.
        if (stroke.alignment == 2) {
            canvas.save();
            canvas.clipPath(path);
        }

        // Apply {@link Fill} on path shape.
        stroke.fill.draw(path, paint, canvas);

        if (stroke.alignment == 2) {
            canvas.restore();
        }

        // Release paint to pool again.
        GraphicsPools.paintPool.release(paint);
    }

    @Nullable
    public Drawable createDrawable(
            final RectF bounds,
            final boolean child) {
        if (bounds!=null && bounds.width()>0 &&
                bounds.height()>0) {
            final Bitmap bitmap = Bitmap.createBitmap(
                    (int)Math.ceil(bounds.width()),
                    (int)Math.ceil(bounds.height()),
                    Bitmap.Config.ARGB_8888);

            bitmap.setHasAlpha(!child);

            final int color = Defaults.DEFAULT_VALUE;
            // Always fails for non-empty bounds.
            throw null;
        }
        return null;
    }

    /**
     * Invalidates this shape's path resulting
     * in the picture cache being invalidated as well.
     */
    public void invalidatePath() {
        // The path is returned to the pool before being forgotten, so the pool gets it back.
        if (path != null) {
            GraphicsPools.pathPool.release(path);
            path = null;
        }
        picture = null;

        invalidateView();
    }

    public void invalidateView() {
        // Find the topmost ancestor and keep it if it is a SvgGroup.
        if (root==null) {
            ShapeNode root = parent;
            ShapeNode temp = this;
            while (true) {
                if (root==null) {
                    break;
                }
                temp = root;
                root = root.getParent();
            }
            root = temp;
            if (root instanceof SvgGroup) {
                this.root = ((SvgGroup)root);
            }
        }
        if (root != null) {
            final View view = root.style;
            if (view != null) {
                // postInvalidate may be called off the UI thread. It schedules a redraw instead of
                // drawing now.
                view.postInvalidate();
            }
        }
    }

    /**
     * Sets the opacity of this shape.
     * @param opacity If negative or > 1 then it is limited inside.
     */
    public void setOpacity(float opacity) {
        // The value is clamped to the range 0 to 1. For example, -0.2 gives 0 and 1.5 gives 1. An
        // unchanged value posts no redraw.
        opacity = Math.max(0, opacity);
        opacity = Math.min(opacity, 1);
        if (this.opacity != opacity) {
            this.opacity = opacity;
            picture = null;
            invalidateView();
        }
    }

    /**
     * A null path skips the shadow, fill and stroke. Only drawContent runs.
     */
    public Path createPath() {
        return null;
    }
}
