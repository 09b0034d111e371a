/*
 * Stores the CSS color property on a StyleNode as an Integer from parseInteger, in its extras map
 * under the key color; the one-entry table is built once under the class lock.
 */
package style;

import app.css.CssParser;

import java.util.HashMap;
import java.util.Map;

public class ColorHandler extends PropertyBase {

    public static ColorHandler instance;
    public static Map<String, ValueSetter> handlers;

    public ColorHandler(Applier applier) {
        super(applier);
    }

    @Override
    public Map<String, ValueSetter> getProperties() {
        synchronized (ColorHandler.class) {
            if (handlers == null) {
                handlers = new HashMap<>(1);
                handlers.put("color", new ValueSetter() {
                    @Override
                    public void set(CssParser parser, StyleNode style) {
                        Integer term = parser.parseInteger();
                        // extras is created on first use, so a node with no extra values keeps it
                        // null.
                        if (style.extras == null) {
                            style.extras = new HashMap<>();
                        }
                        style.extras.put("color", term);
                    }
                });
            }
            return handlers;
        }
    }
}
