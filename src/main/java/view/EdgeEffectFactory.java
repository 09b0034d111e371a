package view;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.css.StyleRule;
import app.fill.Fill;
import style.StyleNode;

/**
 * Builds the drawables the CSS engine puts on views: state lists from style nodes (one node per
 * state key), and plain drawables painted with a Fill (overscroll edges, list dividers).
 */
public final class EdgeEffectFactory {

    /** State keys a style can be written for, with the view state set each one stands for. */
    public static final Map<String, int[]> STATES;

    static {
        Map<String, int[]> states = new LinkedHashMap<>();
        states.put("pressed", new int[] {android.R.attr.state_pressed});
        states.put("focused", new int[] {android.R.attr.state_focused});
        states.put("selected", new int[] {android.R.attr.state_selected});
        states.put("checked", new int[] {android.R.attr.state_checked});
        states.put("activated", new int[] {android.R.attr.state_activated});
        states.put("disabled", new int[] {-android.R.attr.state_enabled});
        STATES = Collections.unmodifiableMap(states);
    }

    private EdgeEffectFactory() {
    }

    public static Map<String, int[]> getStates() {
        return STATES;
    }

    /**
     * The drawables of a state list by state key ("default" for the one without states); empty
     * for anything that is not a state list.
     */
    public static Map<String, Drawable> getDrawableMap(Drawable drawable) {
        Map<String, Drawable> map = new LinkedHashMap<>();
        if (drawable instanceof StateListDrawable) {
            StateListDrawable list = (StateListDrawable) drawable;
            for (int i = 0; i < list.getStateCount(); i++) {
                map.put(keyOf(list.getStateSet(i)), list.getStateDrawable(i));
            }
        }
        return map;
    }

    private static String keyOf(int[] stateSet) {
        if (stateSet == null || stateSet.length == 0) {
            return "default";
        }
        for (Map.Entry<String, int[]> entry : STATES.entrySet()) {
            if (Arrays.equals(entry.getValue(), stateSet)) {
                return entry.getKey();
            }
        }
        return Arrays.toString(stateSet);
    }

    private static Drawable build(Object appearance, StyleNode node) {
        if (appearance instanceof RectF && (node.bounds == null || node.bounds.isEmpty())) {
            node.bounds = new RectF((RectF) appearance);
        }
        return node.createDrawable();
    }

    /** A state list with one drawable per node, keyed by each node's tag. */
    public static Drawable getDefaultDrawable(Object appearance, List<StyleRule> rules, List<StyleNode> nodes) {
        return getStateDrawable(appearance, Collections.<String, Drawable>emptyMap(), rules, nodes);
    }

    /**
     * A state list of the existing drawables with those of the nodes put over them (by tag); the
     * default drawable goes last so the states match first.
     */
    public static Drawable getStateDrawable(Object appearance, Map<String, Drawable> existing, List<StyleRule> rules, List<StyleNode> nodes) {
        Map<String, Drawable> byKey = new LinkedHashMap<>(existing);
        for (StyleNode node : nodes) {
            String key = node.tag == null ? "default" : node.tag;
            byKey.put(key, build(appearance, node));
        }
        StateListDrawable list = new StateListDrawable();
        Drawable fallback = null;
        for (Map.Entry<String, Drawable> entry : byKey.entrySet()) {
            int[] states = STATES.get(entry.getKey());
            if (states == null) {
                fallback = entry.getValue();
            } else if (entry.getValue() != null) {
                list.addState(states, entry.getValue());
            }
        }
        if (fallback != null) {
            list.addState(new int[0], fallback);
        }
        return list;
    }

    /** A drawable of the given size painted with the fill (an overscroll header or footer). */
    public static Drawable createDrawable(float width, float height, Fill fill) {
        return new FillDrawable(fill, Math.round(width), Math.round(height));
    }

    /** A list divider of the given size painted with the fill. */
    public static Drawable createDivider(int width, int height, Fill fill) {
        return new FillDrawable(fill, width, height);
    }

    /** Paints its bounds with a Fill. */
    public static final class FillDrawable extends Drawable {
        public final Fill fill;
        public final int width;
        public final int height;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        public FillDrawable(Fill fill, int width, int height) {
            this.fill = fill;
            this.width = width;
            this.height = height;
            paint.setStyle(Paint.Style.FILL);
        }

        @Override
        public void draw(Canvas canvas) {
            if (fill == null) {
                return;
            }
            Path path = new Path();
            path.addRect(new RectF(getBounds()), Path.Direction.CW);
            fill.draw(path, paint, canvas);
        }

        @Override
        public int getIntrinsicWidth() {
            return width;
        }

        @Override
        public int getIntrinsicHeight() {
            return height;
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
