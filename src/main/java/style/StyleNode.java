/*
 * Collects the resolved style of one target, such as fills, edges, corner radii, shadows, padding
 * and font settings, and turns it into an Android Drawable. Property setters, like the text-shadow
 * one in this package, write straight into the public fields. createDrawable then sizes a Shape,
 * pushes fill, stroke, radii and shadow into it, builds the Drawable, wraps it for padding if
 * needed and caches it. The cache is static and keyed only by cacheKey, so nodes sharing a key
 * share one Drawable, and field changes made after a key is cached are not seen. isSolidColor and
 * isBorderless classify the node from the same fields.
 */
package style;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.util.DisplayMetrics;
import android.util.LruCache;
import android.view.View;

import util.AppUtils;
import border.Effect;
import app.lazy.LazyValue;
import view.CornerRadius;
import css.value.Insets;
import app.fill.ColorFill;
import app.fill.CompositeFill;
import app.fill.Fill;
import app.draw.shape.ShapeGroup;
import app.draw.shape.ShapeRenderer;
import app.svg.Bounded;
import app.svg.EdgedRect;
import app.svg.RoundRectShape;
import app.svg.Shape;
import app.graphics2.StrokeStyle;
import app.view.ViewBoundsResolver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class StyleNode {
    /**
     * Shared by all nodes; holds at most 10 drawables and evicts the least recently used.
     */
    public static final LruCache<Integer, Drawable> DRAWABLE_CACHE = new LruCache<>(10);
    public float fontSize = 16.0f;
    public int cacheKey;
    public DisplayMetrics metrics;
    /**
     * Starts as a RoundRectShape, so createDrawable's corner-radius step applies unless another
     * shape is assigned.
     */
    public Shape drawable = new RoundRectShape(new RectF());
    public GradientSpec gradientFill;
    public FontSpec fontSpec;
    public Object source;
    public String tag;
    public final EdgedRect style = new EdgedRect();
    /**
     * Set by the constructor when source is a LazyValue; resolveSource relies on it to unwrap.
     */
    public boolean lazySource;
    public Padding padding;
    public Marker spacing;
    public Map<String, Object> extras;
    public String fontName = "USE_DEFAULT_FONT";
    public String fontStyle = "normal";
    public String fontVariant = "normal";
    public String fontFamily;
    public Fill backgroundFill;
    public ShapeGroup filters;
    public Fill outlineFill;
    public ShapeRenderer textShadow;
    public List<Effect> effects;
    public Fill borderFill;
    /**
     * When non-zero, this fixes the drawable's bounds outright and skips measuring the source.
     */
    public CornerRadius dimension = new CornerRadius(0.0f, 0.0f);
    public Insets contentPadding;
    public RectF bounds;
    public Insets margin;
    public float scale = 1.0f;
    public ShapeGroup pathEffect;
    public Matrix transform = new Matrix();

    public static class Padding {
        public int columnWidth = Integer.MIN_VALUE;
        public int columnCount = Integer.MIN_VALUE;
        public int horizontalSpacing = Integer.MIN_VALUE;
        public int verticalSpacing = Integer.MIN_VALUE;
        public int stretchMode = Integer.MIN_VALUE;

        public enum Spacing {
            NONE("none", 0),
            SPACING("spacing", 1),
            /**
             * Codes do not follow declaration order: SPACING_UNIFORM is 3 and COLUMN_WIDTH is 2,
             * so code differs from ordinal.
             */
            SPACING_UNIFORM("spacing-uniform", 3),
            COLUMN_WIDTH("column-width", 2);
            
            public static final Map<String, Spacing> BY_NAME = new HashMap(4);
            public final String label;
            public final int code;

            static {
                // Indexes each constant by its label, so "column-width" looks up COLUMN_WIDTH.
                for (Spacing spacing : values()) {
                    BY_NAME.put(spacing.label, spacing);
                }
            }

            private Spacing(String str, int i) {
                this.label = str;
                this.code = i;
            }
        }

    }

    public enum IconPosition {
        LEFT("icon-left"),
        TOP("icon-top"),
        RIGHT("icon-right"),
        BOTTOM("icon-bottom");
        
        public final String key;

        private IconPosition(String str) {
            this.key = str;
        }
    }

    public static class FontSpec {
        public Boolean bold;
        public Boolean italic;
        public Integer weight;
    }

    public static class GradientSpec {
        public int angle;
        public Fill startFill;
        public Fill endFill;
    }

    public static class Marker {
    }

    public StyleNode() {
    }

    /**
     * Returns the cached drawable for cacheKey if present. Otherwise it resolves bounds, updates
     * the shape and builds, wraps and caches a new one.
     */
    public Drawable createDrawable() {
        Drawable drawable2 = DRAWABLE_CACHE.get(Integer.valueOf(this.cacheKey));
        // A hit returns at once, so none of the field changes below are applied to a cached
        // drawable.
        if (drawable2 != null) {
            return drawable2;
        }
        EdgedRect edgedRect;
        Fill fill;
        // Bounds order: explicit dimension, then existing non-empty bounds, then the measured
        // source, then 32x32; a dimension of 100x40 gives (0,0,100,40).
        if (!CornerRadius.isZero(this.dimension)) {
            this.bounds = new RectF(0.0f, 0.0f, this.dimension.width, this.dimension.height);
        } else if (this.bounds == null || this.bounds.isEmpty()) {
            // Measures the raw source field, not resolveSource's unwrapped value.
            ViewBoundsResolver viewBoundsResolver = ViewBoundsResolver.of(this.source);
            this.bounds = viewBoundsResolver.measure(this.source);
            if (this.bounds == null || this.bounds.isEmpty()) {
                this.bounds = new RectF(0.0f, 0.0f, 32.0f, 32.0f);
            }
        }
        if (this.drawable instanceof Bounded) {
            ((Bounded) this.drawable).setBounds(this.bounds);
        }
        this.drawable.setFill(combineFills());
        // Only the top edge's width and color build the stroke; the other three edges do not
        // affect it.
        if (this.style.hasEdges()) {
            edgedRect = this.style;
            float f = edgedRect.topEdge.width;
            Fill fill2 = edgedRect.topEdge.color;
            StrokeStyle strokeStyle = new StrokeStyle();
            strokeStyle.width = f;
            if (fill2 != null) {
                strokeStyle.fill = fill2;
            }
            // The stroke is replaced and the view invalidated only when it differs, avoiding
            // needless redraws.
            if (!AppUtils.objectsEqual(this.drawable.stroke, strokeStyle)) {
                this.drawable.stroke = strokeStyle;
                this.drawable.invalidateView();
            }
            if (this.drawable instanceof Bounded) {
                Bounded bounded = (Bounded) this.drawable;
                // The shape is inset by half the stroke width so the stroke stays inside the
                // bounds; a width of 4 on 0..100 gives 2..98.
                float f2 = f * 0.5f;
                RectF rectF = new RectF(this.bounds);
                rectF.inset(f2, f2);
                bounded.setBounds(rectF);
            }
        }
        // Each corner is copied separately, and each corner that changes invalidates the cached
        // path.
        if (this.drawable instanceof RoundRectShape) {
            RoundRectShape roundRectShape = (RoundRectShape) this.drawable;
            edgedRect = this.style;
            CornerRadius cornerRadius;
            if (!AppUtils.objectsEqual(roundRectShape.topLeftRadius, edgedRect.topLeftRadius)) {
                cornerRadius = edgedRect.topLeftRadius;
                roundRectShape.topLeftRadius = cornerRadius;
                roundRectShape.invalidatePath();
            }
            if (!AppUtils.objectsEqual(roundRectShape.topRightRadius, edgedRect.topRightRadius)) {
                cornerRadius = edgedRect.topRightRadius;
                roundRectShape.topRightRadius = cornerRadius;
                roundRectShape.invalidatePath();
            }
            if (!AppUtils.objectsEqual(roundRectShape.bottomRightRadius, edgedRect.bottomRightRadius)) {
                cornerRadius = edgedRect.bottomRightRadius;
                roundRectShape.bottomRightRadius = cornerRadius;
                roundRectShape.invalidatePath();
            }
            if (!AppUtils.objectsEqual(roundRectShape.bottomLeftRadius, edgedRect.bottomLeftRadius)) {
                cornerRadius = edgedRect.bottomLeftRadius;
                roundRectShape.bottomLeftRadius = cornerRadius;
                roundRectShape.invalidatePath();
            }
        }
        // Null or empty filters leave whatever shadow the shape already has in place.
        if (this.filters != null && this.filters.size() > 0 && !AppUtils.objectsEqual(this.drawable.shadow, this.filters)) {
            this.drawable.shadow = this.filters;
            this.drawable.invalidateView();
        }
        // The flag is true only when scale is 1, there are no corner radii, all four edges have
        // valid colors, and both background and border fills are non-null and solid.
        Drawable create = this.drawable.createDrawable(this.bounds, this.scale == 1.0f ? !this.style.hasCornerRadius() && this.style.topEdge.isColorValid() && this.style.rightEdge.isColorValid() && this.style.bottomEdge.isColorValid() && this.style.leftEdge.isColorValid() && (fill = this.backgroundFill) != null && fill.isSolid() && (fill = this.borderFill) != null && fill.isSolid() : false);
        if (this.contentPadding != null && this.contentPadding.hasNonZero()) {
            // Inset values are truncated to int, so a left inset of 3.7 becomes 3.
            create = new InsetDrawable(create, (int) this.contentPadding.left, (int) this.contentPadding.top, (int) this.contentPadding.right, (int) this.contentPadding.bottom);
        }
        if (this.margin != null) {
            Objects.requireNonNull(this.margin);
        }
        // Replaces any older drawable under this key and may evict the least recently used entry.
        DRAWABLE_CACHE.put(Integer.valueOf(this.cacheKey), create);
        return create;
    }

    /**
     * With both fills present it returns a CompositeFill of background then border. With one, it
     * returns that one; with neither, it returns null.
     */
    public Fill combineFills() {
        if (this.backgroundFill == null || this.borderFill == null) {
            return this.borderFill != null ? this.borderFill : this.backgroundFill;
        } else {
            return new CompositeFill(this.backgroundFill, this.borderFill);
        }
    }

    public Insets getMargin() {
        if (this.margin == null) {
            this.margin = new Insets();
        }
        return this.margin;
    }

    /**
     * Creates the padding lazily; createDrawable applies it only once it has a non-zero side.
     */
    public Insets getPadding() {
        if (this.contentPadding == null) {
            this.contentPadding = new Insets();
        }
        return this.contentPadding;
    }

    /**
     * Unwraps the LazyValue only when the source was lazy at construction and is still non-null.
     */
    public Object resolveSource() {
        return (!this.lazySource || this.source == null) ? this.source : ((LazyValue) this.source).get();
    }

    public StyleNode(Object target, String tag, int cacheKey) {
        this.source = target;
        this.lazySource = target instanceof LazyValue;
        this.tag = tag;
        this.cacheKey = cacheKey;
        // metrics stay null for non-View targets and are passed as null to setters such as
        // text-shadow.
        if (target instanceof View) {
            this.metrics = ((View) target).getContext().getResources().getDisplayMetrics();
        }
    }

    /**
     * True only when the background is a ColorFill with a color other than Integer.MIN_VALUE and
     * the shape is null or a RoundRectShape. There must also be no filters, corner radii, edges or
     * border fill.
     */
    public boolean isSolidColor() {
        return ((this.backgroundFill instanceof ColorFill ? ((ColorFill) this.backgroundFill).color : Integer.MIN_VALUE) == Integer.MIN_VALUE || !(this.drawable == null || (this.drawable instanceof RoundRectShape))) ? false : (this.filters != null && this.filters.size() != 0) || ((this.style != null && (this.style.hasCornerRadius() || this.style.hasEdges())) || this.borderFill != null) ? false : true;
    }

    public boolean isBorderless() {
        // z holds when there is no border fill, and the background is null or a ColorFill whose
        // color is not Integer.MIN_VALUE. It also needs no filters, a null or RoundRectShape
        // shape, and no corner radii or edges. The method returns its negation, so a border fill
        // alone yields true.
        boolean z = this.borderFill == null && (this.backgroundFill == null || (this.backgroundFill instanceof ColorFill ? ((ColorFill) this.backgroundFill).color : Integer.MIN_VALUE) != Integer.MIN_VALUE) && ((this.filters == null || this.filters.size() <= 0) && (this.drawable == null || (this.drawable instanceof RoundRectShape)) && (this.style == null || !(this.style.hasCornerRadius() || this.style.hasEdges())));
        return !z;
    }
}
