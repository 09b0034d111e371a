/*
 * Turns a box-shadow value into two shape groups on a StyleNode: inset shadows go into filters and
 * outer shadows into pathEffect. When dispatched with an applier set, it hands the node to that
 * applier. The property table is built once under the class lock and shared through a static
 * field.
 */
package style;

import android.view.View;

import app.css.CssParser;
import app.draw.shape.ShadowShape;
import app.draw.shape.ShapeGroup;
import app.draw.shape.ShapeRenderer;

import java.util.HashMap;
import java.util.Map;

public class BoxShadowHandler extends PropertyBase {

    public static BoxShadowHandler instance;
    public static Map<String, ValueSetter> handlers;

    public BoxShadowHandler(Applier applier) {
        super(applier);
    }

    /**
     * With an applier set, passes it the resolved source, this handler and the node.
     */
    @Override
    public void dispatch(StyleNode style) {
        if (applier != null) {
            applier.apply(style.resolveSource(), this, style);
        } else {
            Object obj = style.resolveSource();
            if (obj instanceof View) {
                final View view = (View) obj;
            }
        }
    }

    @Override
    public Map<String, ValueSetter> getProperties() {
        synchronized (BoxShadowHandler.class) {
            if (handlers == null) {
                handlers = new HashMap<>();
                // Accepts either a single ShadowShape or a ShapeGroup of them; members of a group
                // that are not ShadowShape are skipped.
                handlers.put("box-shadow", new ValueSetter() {
                    @Override
                    public void set(CssParser parser, StyleNode style) {
                        final ShapeRenderer shadow = parser.parseList(style.metrics);
                        if (shadow != null) {
                            // Inset shadows and outer shadows are kept in separate groups
                            style.filters = new ShapeGroup();
                            style.pathEffect = new ShapeGroup();
                            if (shadow instanceof ShadowShape) {
                                final ShadowShape shape = (ShadowShape) shadow;
                                if (shape.inset) {
                                    style.filters.add(shape);
                                } else {
                                    style.pathEffect.add(shape);
                                }
                            } else if (shadow instanceof ShapeGroup) {
                                for (ShapeRenderer renderer : ((ShapeGroup) shadow)) {
                                    if (renderer instanceof ShadowShape) {
                                        final ShadowShape shape = (ShadowShape) renderer;
                                        if (shape.inset) {
                                            style.filters.add(shape);
                                        } else {
                                            style.pathEffect.add(shape);
                                        }
                                    }
                                }
                            }
                        } else {
                            // A null parse result sets both groups to null rather than leaving
                            // empty ones.
                            style.filters = style.pathEffect = null;
                        }
                    }
                });
            }
            return handlers;
        }
    }
}
