/*
 * Maps the CSS property "text-shadow" to a setter that converts the value with the node's display
 * metrics and stores the result in StyleNode.textShadow.
 */
package style;

import app.css.CssValue;

import java.util.HashMap;
import java.util.Map;

public class TextShadowStyleFactory extends PropertyBase {
    public static Map<String, ValueSetter> handlers;

    public TextShadowStyleFactory(Applier applier) {
        super(applier);
    }

    @Override
    public Map<String, ValueSetter> getProperties() {
        // The map is built once under the class lock and then shared, unchanged, by every
        // instance.
        synchronized (TextShadowStyleFactory.class) {
            if (handlers == null) {
                handlers = new HashMap(1);
                handlers.put("text-shadow", new ValueSetter() {
                    @Override
                    public void apply(CssValue value, StyleNode node) {
                        node.textShadow = value.toTextShadow(node.metrics);
                    }
                });
            }
            return handlers;
        }
    }
}
