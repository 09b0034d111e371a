/*
 * Supplies the "overscroll" style state. getDrawableStates offers a single shared
 * OverscrollProperties handler, and getDrawable unwraps lazily computed values. getInstance
 * returns one lazily created instance, guarded by the class lock.
 */
package app.drawable.state;

import app.lazy.LazyValue;
import app.view.ViewBoundsResolver;
import style.OverscrollProperties;
import style.PropertyBase;
import style.PropertyHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OverscrollDrawableState extends ViewBoundsResolver {

    public static OverscrollDrawableState instance;

    public static OverscrollDrawableState getInstance() {
        synchronized (OverscrollDrawableState.class) {
            if (instance == null) {
                instance = new OverscrollDrawableState();
            }
        }

        return instance;
    }

    @Override
    public String getKey(Object source) {
        return "overscroll";
    }

    @Override
    public List<PropertyHandler> getDrawableStates() {
        List<PropertyHandler> states = new ArrayList<>();
        Map<String, PropertyBase.ValueSetter> properties = OverscrollProperties.properties;
        OverscrollProperties overscrollProperties;
        // OverscrollProperties.instance is created once under its class lock, so every call
        // returns a new one-element list that holds the same handler.
        synchronized (OverscrollProperties.class) {
            if (OverscrollProperties.instance == null) {
                OverscrollProperties.instance = new OverscrollProperties(null);
            }
            overscrollProperties = OverscrollProperties.instance;
        }
        states.add(overscrollProperties);
        return states;
    }

    @Override
    public Object getDrawable(Object from) {
        // Only a LazyValue yields a drawable, by evaluating it; any other input, null included,
        // gives null.
        if (from instanceof LazyValue) {
            return ((LazyValue) from).get();
        }

        return null;
    }

}
