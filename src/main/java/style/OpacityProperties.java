/*
 * Maps the single opacity property to a setter that parses a dimension into the node's scale.
 * AlphaApplier later reads that scale as the View's alpha.
 */
package style;

import java.util.HashMap;
import java.util.Map;

import app.css.CssParser;

/** Property handler implementation for the opacity property.
 */
public class OpacityProperties extends PropertyBase {

	public static Map<String, ValueSetter> properties;

	public static OpacityProperties instance;

	public OpacityProperties(Applier applier) {
		super(applier);
	}

	@Override
	public Map<String, ValueSetter> getProperties() {
		synchronized (OpacityProperties.class) {
			if (properties == null) {
				// A capacity of 1 fits the one entry.
				properties = new HashMap<>(1);

				properties.put("opacity", new ValueSetter() {
					@Override
					public void set(CssParser parser, StyleNode target) {
						target.scale = parser.parseDimension(target.metrics);
					}
				});
			}
			return properties;
		}
	}
}
