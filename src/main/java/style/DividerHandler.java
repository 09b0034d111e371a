/*
 * Styles a ListView divider: divider stores a fill on the node, divider-height sets the view's
 * divider height at once, and dispatch builds a divider drawable from the view width, that height
 * and the stored fill.
 */
package style;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ListView;

import app.css.CssParser;
import app.view.ViewBoundsResolver;
import view.EdgeEffectFactory;

import java.util.HashMap;
import java.util.Map;

public class DividerHandler extends PropertyBase {

    public static DividerHandler instance;
    public static Map<String, ValueSetter> handlers;

    public DividerHandler(Applier applier) {
        super(null);
    }

    /**
     * Expects the resolved source to be a ListView; any other type fails the cast with a
     * ClassCastException.
     */
    @Override
    public void dispatch(StyleNode style) {
        final ListView view = (ListView) style.resolveSource();
        int width = view.getWidth();
        if (width <= 0) {
            // Not laid out yet: take the width from the resolved view instead
            View parent = (View) ViewBoundsResolver.forView(view).resolve(view);
            // If the resolver returns null, width keeps the value read from the view, zero or
            // less.
            if (parent != null) {
                width = parent.getWidth();
            }
        }
        Drawable divider = EdgeEffectFactory.createDivider(width, view.getDividerHeight(), style.outlineFill);
        view.setDivider(divider);
    }

    @Override
    public Map<String, ValueSetter> getProperties() {
        if (handlers == null) {
            handlers = new HashMap<>();
            handlers.put("divider", new ValueSetter() {
                @Override
                public void set(CssParser parser, StyleNode style) {
                    // Kept on the node as outlineFill until dispatch reads it to build the
                    // drawable.
                    style.outlineFill = parser.parseEffect();
                }
            });
            handlers.put("divider-height", new ValueSetter() {
                @Override
                public void set(CssParser parser, StyleNode style) {
                    float height = parser.parseDimension(style.metrics);
                    final ListView view = (ListView) style.resolveSource();
                    // The float dimension is truncated to int, so 2.7 becomes 2.
                    view.setDividerHeight((int) height);
                }
            });
        }
        return handlers;
    }
}
