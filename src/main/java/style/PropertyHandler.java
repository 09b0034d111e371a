package style;

import java.util.Collection;

import app.css.CssParser;

/**
 * Defines abstraction that provides registration of property types.
 */
public interface PropertyHandler {


    /**
     * Reads a value with the parser and stores it on the node.
     */
    void applyValues(CssParser parser, StyleNode node);

	/** Returns a list of names of properties managed by this instance.
	 *
	 * @return list of property names (maybe empty but not null).
	 */
	Collection<String> getPropertyNames();

    /**
     * Applies the values collected on the node to its source object.
     * @param target node holding the collected values.
     */
    void dispatch(StyleNode target);

    /**
     * The name the selector matcher uses for applyValues.
     */
    default void apply(CssParser parser, StyleNode node) {
        applyValues(parser, node);
    }

    /**
     * The name the selector matcher uses for dispatch, once all values of a rule are read.
     */
    default void complete(StyleNode node) {
        dispatch(node);
    }

}
