/*
 * Registers six geometry property names with setters in a static map, built once under a lock on
 * the class. top, left, width and height read one dimension with parseDimension, while size and
 * position read two numbers with parseFloatPair, both against the node's metrics. getInstance
 * lazily creates one shared instance with a null applier, so PropertyBase.dispatch makes no call
 * for it.
 */
package style;

import java.util.HashMap;
import java.util.Map;

import app.css.CssParser;

/** Property handler implementation for geometry properties of a view.
 */
public class GeometryProperties extends PropertyBase {

	/**
	 * getInstance is synchronized, so concurrent first calls create only one instance.
	 */
	public static GeometryProperties instance;
	/**
	 * Static, so every instance shares one map, whatever its applier.
	 */
	public static Map<String, ValueSetter> geometryProperties;

	public static synchronized GeometryProperties getInstance() {
		if (instance == null) {
			instance = new GeometryProperties(null);
		}
		return instance;
	}

	public GeometryProperties(Applier applier) {
		super(applier);
	}

	@Override
	public Map<String, ValueSetter> getProperties() {
		synchronized (GeometryProperties.class) {
			if (geometryProperties == null) {
				geometryProperties = new HashMap<>();

				geometryProperties.put("top", new ValueSetter() {
					@Override
					public void set(CssParser parser, StyleNode target) {
						parser.parseDimension(target.metrics);
					}
				});
				geometryProperties.put("left", new ValueSetter() {
					@Override
					public void set(CssParser parser, StyleNode target) {
						parser.parseDimension(target.metrics);
					}
				});
				geometryProperties.put("width", new ValueSetter() {
					@Override
					public void set(CssParser parser, StyleNode target) {
						parser.parseDimension(target.metrics);
					}
				});
				geometryProperties.put("height", new ValueSetter() {
					@Override
					public void set(CssParser parser, StyleNode target) {
						parser.parseDimension(target.metrics);
					}
				});
				// Size and position are read as a pair of floats rather than a single dimension.
				geometryProperties.put("size", new ValueSetter() {
					@Override
					public void set(CssParser parser, StyleNode target) {
						parser.parseFloatPair(target.metrics);
					}
				});
				geometryProperties.put("position", new ValueSetter() {
					@Override
					public void set(CssParser parser, StyleNode target) {
						parser.parseFloatPair(target.metrics);
					}
				});
			}
			return geometryProperties;
		}
	}
}
