package style;

import java.util.Map;

/** Provides a simple handler implementation for any properties provided as a map.
 */
public class MapProperties extends PropertyBase {

	public Map<String, ValueSetter> properties;

	/** Creates instance using a map of value setter handlers.
	 *
	 * @param properties value setters keyed by property name.
	 */
	public MapProperties(Map<String, ValueSetter> properties) {
		// There is no applier, so the inherited dispatch does nothing for this handler.
		super (null);
		this.properties = properties;
	}

	@Override
	public Map<String, ValueSetter> getProperties() {
		// Returned as given, so later changes the caller makes to the map are seen here.
		return properties;
	}

}
