/*
 * Supplies a one-entry property map for "text", built lazily once under the class lock and shared
 * by all instances of this factory.
 */
package style;

import app.css.CssValue;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class TextStyleFactory extends PropertyBase {
    public static Map<String, ValueSetter> handlers;

    public TextStyleFactory(Applier applier) {
        super(applier);
    }

    @Override
    public Map<String, ValueSetter> getProperties() {
        synchronized (TextStyleFactory.class) {
            if (handlers == null) {
                handlers = new HashMap(1);
                handlers.put("text", new ValueSetter() {
                    @Override
                    public void apply(CssValue value, StyleNode node) {
                        // A null value fails here with a NullPointerException before anything else
                        // happens.
                        Objects.requireNonNull(value);
                        throw null;
                    }
                });
            }
            return handlers;
        }
    }
}
