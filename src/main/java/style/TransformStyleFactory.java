/*
 * Provides one process-wide factory instance, built with an Applier whose apply does nothing. It
 * also provides a one-entry property map for "transform", created lazily and shared across
 * instances. Both getInstance and getProperties lock on the class object, so a single lock guards
 * creation of the instance and of the map.
 */
package style;

import css.lexer.TransformOp;

import app.css.CssValue;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class TransformStyleFactory extends PropertyBase {
    public static Map<String, ValueSetter> handlers;
    public static TransformStyleFactory instance;

    public TransformStyleFactory(Applier applier) {
        super(applier);
    }

    /**
     * The synchronized method and the inner block use the same class monitor; the reentrant lock
     * makes the nested block harmless. The first call creates the instance, and each later call
     * returns that same object.
     */
    public static synchronized TransformStyleFactory getInstance() {
        TransformStyleFactory transformStyleFactory;
        synchronized (TransformStyleFactory.class) {
            if (instance == null) {
                instance = new TransformStyleFactory(new Applier() {
                    @Override
                    public void apply(Object target, PropertyHandler rule, StyleNode node) {
                    }
                });
            }
            transformStyleFactory = instance;
        }
        return transformStyleFactory;
    }

    @Override
    public Map<String, ValueSetter> getProperties() {
        synchronized (TransformStyleFactory.class) {
            // Built on the first call only; later calls return the same map even from other
            // instances.
            if (handlers == null) {
                handlers = new HashMap(1);
                handlers.put("transform", new ValueSetter() {
                    @Override
                    public void apply(CssValue value, StyleNode node) {
                        // A null value fails here with a NullPointerException before a TransformOp
                        // is created.
                        Objects.requireNonNull(value);
                        new TransformOp();
                        throw null;
                    }
                });
            }
            return handlers;
        }
    }
}
