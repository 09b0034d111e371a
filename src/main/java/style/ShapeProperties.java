package style;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import app.css.CssParser;

/** Defines property list for handling shape attributes within CSS style nodes. This is implemented as a static map
 * containing the handler implementations for the shape-related properties. */
public class ShapeProperties extends PropertyBase {

	public static ShapeProperties instance;

	public static Map<String, ValueSetter> properties;

	public static synchronized ShapeProperties getInstance() {
		// Lazily creates the single shared instance. The synchronized method keeps it to one.
		return instance == null ? instance = new ShapeProperties(null) : instance;
	}

	public ShapeProperties(Applier applier) {
		super(applier);
	}

	@Override
	public Map<String, ValueSetter> getProperties() {
		synchronized (ShapeProperties.class) {
			if (properties == null) {
				// A capacity of 1 is enough for the single "shape" entry.
				properties = new HashMap<>(1);

				properties.put("shape", new ValueSetter() {
					@Override
					public void set(CssParser parser, StyleNode target) {
						Objects.requireNonNull(parser);
						throw null;
					}
				});
			}
			return properties;
		}
	}
}
