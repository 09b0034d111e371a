package style;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.css.CssParser;
import app.css.CssValue;
import view.MapUtils;

/** Provides common implementation for property groups. */
public abstract class PropertyBase implements PropertyHandler {

    /**
     * Shared, unmodifiable empty result, so callers cannot add names to it.
     */
    public static final List<String> EMPTY_NAMES = Collections.unmodifiableList(new ArrayList<>(0));

    public Applier applier;

    public PropertyBase( Applier applier ) {
        this.applier = applier;
    }

    public abstract Map<String, ValueSetter> getProperties();

    @Override
    public void applyValues( CssParser parser, StyleNode node ) {
        // Subclasses may build their map lazily, so it is fetched on every call.
        Map<String, ValueSetter> properties = getProperties();
        // With no handlers there is nothing to read, and the parser is left untouched.
        if (MapUtils.isEmpty(properties)) {
            return;
        }
        ValueSetter setter = properties.get("<unknown>");
        if (setter != null) {
            setter.set( parser, node );
        }
    }

    @Override
    public Collection<String> getPropertyNames() {
        Map<String, ValueSetter> properties = getProperties();
        if (!MapUtils.isEmpty(properties)) {
            // This is a live view of the map's keys. Removing a name here also removes its setter.
            return properties.keySet();
        }
        return EMPTY_NAMES;
    }

    @Override
    public void dispatch(StyleNode node) {
        // Handlers without an applier only collect values and apply nothing here.
        if (applier != null) {
            applier.apply( node.resolveSource(), this, node );
        }
    }

    /** Reads a single property value into a style node. */
    public interface ValueSetter {
        default void set(CssParser parser, StyleNode target) {
            apply(new CssValue(parser), target);
        }

        /**
         * Setters that read the value as a whole override this one instead of set.
         */
        default void apply(CssValue value, StyleNode target) {
        }
    }

    /** Defines an entity that applies a style node to its source object. */
    public interface Applier {

        void apply(Object source, PropertyHandler properties, StyleNode styleNode);

    }

}
