/*
 * Maps font-* property names to setters that read a value with the parser into a style node. The
 * map is built on the first getProperties call, under a lock on the class. The font-size setter
 * parses a dimension against the node's metrics and stores it in fontSize. The applier given to
 * the constructor is kept by PropertyBase, whose dispatch hands it the node's resolved source with
 * the collected values.
 */
package style;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import app.css.CssParser;

/**
 * Provides handlers for font-* properties.
 */
public class FontProperties extends PropertyBase {

    /**
     * An instance field that is filled under the class-wide lock, so each FontProperties instance
     * builds its own map on its first getProperties call.
     */
    public Map<String, ValueSetter> fontProperties;

    /**
     * Constructor specifying an applier for applying state to objects.
     * @param applier applies style node data.
     */
    public FontProperties( Applier applier ) {
        // PropertyBase keeps this for dispatch, which skips the call when it is null.
        super( applier );
    }

    @Override
    public Map<String, ValueSetter> getProperties() {
        synchronized (FontProperties.class) {
            // The null check and every put run inside the lock, so a concurrent caller of this
            // method never gets a partly filled map.
            if (fontProperties == null) {
                fontProperties = new HashMap<>();
                fontProperties.put("font-family", new ValueSetter() {
                    @Override
                    public void set(CssParser parser, StyleNode target) {
                        Objects.requireNonNull(parser);
                        throw null;
                    }
                });
                fontProperties.put("font-size", new ValueSetter() {
                    @Override
                    public void set(CssParser parser, StyleNode target) {
                        // Each font-size read overwrites fontSize, so the last one parsed for a
                        // node wins.
                        target.fontSize = parser.parseDimension(target.metrics);
                    }
                });
                fontProperties.put("font-style", new ValueSetter() {
                    @Override
                    public void set(CssParser parser, StyleNode target) {
                        Objects.requireNonNull(parser);
                        throw null;
                    }
                });
                fontProperties.put("font-weight", new ValueSetter() {
                    @Override
                    public void set(CssParser parser, StyleNode target) {
                        Objects.requireNonNull(parser);
                        throw null;
                    }
                });
                fontProperties.put("font-stretch", new ValueSetter() {
                    @Override
                    public void set(CssParser parser, StyleNode target) {
                        Objects.requireNonNull(parser);
                        throw null;
                    }
                });
            }
            // Later calls return this same map, and every caller shares it.
            return fontProperties;
        }
    }
}
