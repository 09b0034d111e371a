/*
 * Collects overscroll settings on a style node and applies them to a ListView. The distance,
 * header and footer setters each create the node's gradientFill when it is missing and store into
 * it, so they can run in any order. dispatch writes the distance into the list's private
 * overscroll field by reflection and builds header and footer drawables through EdgeEffectFactory.
 * The constructor stores a null applier, so the trailing applier call runs only if that field is
 * assigned later.
 */
package style;

import android.widget.ListView;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import app.css.CssParser;
import app.fill.Fill;
import view.EdgeEffectFactory;

/** Provides implementation of property handling for overscroll-related styles.
 */
public class OverscrollProperties extends PropertyBase {

	public static Map<String, ValueSetter> properties;
	public static OverscrollProperties instance;

	/** Creates instance; the given applier is not used.
	 *
	 * @param applier ignored.
	 */
	public OverscrollProperties(Applier applier) {
		super(null);
	}

	@Override
	public void dispatch(StyleNode node) {
		StyleNode.GradientSpec gradient = node.gradientFill;
		if (gradient != null) {
			// The node's source must be a ListView, or this cast throws ClassCastException.
			ListView source = (ListView) node.resolveSource();
			final int size = gradient.angle;
			// AbsListView keeps the overscroll distance in a private field
			try {
				// For a plain ListView, getSuperclass is AbsListView. For a subclass of ListView
				// the lookup searches ListView instead, which throws NoSuchFieldException; that
				// exception is dropped and the header and footer are still set.
				Field field = source.getClass().getSuperclass().getDeclaredField("mOverscrollDistance");
				field.setAccessible(true);
				field.setInt(source, size);
			}
			catch (NoSuchFieldException | IllegalAccessException e) {
			}

			int width = source.getWidth();
			Fill startGradient = gradient.startFill;
			if (startGradient != null) {
				// When width is 0, as before layout, the distance is passed as the width too. For
				// example, a distance of 24 gives createDrawable(24, 24, fill).
				source.setOverscrollHeader(EdgeEffectFactory.createDrawable(width == 0 ? gradient.angle : (float) width, gradient.angle, startGradient));
			}
			Fill endGradient = gradient.endFill;
			if (endGradient != null) {
				source.setOverscrollFooter(EdgeEffectFactory.createDrawable(width == 0 ? gradient.angle : width, gradient.angle, endGradient));
			}
		}
		if (applier !=  null) {
			applier.apply(node.resolveSource(), this, node);
		}
	}

	@Override
	public Map<String, ValueSetter> getProperties() {
		synchronized (OverscrollProperties.class) {
			if (properties == null) {
				properties = new HashMap<>(3);

				properties.put("distance", new ValueSetter() {
					@Override
					public void set(CssParser parser, StyleNode target) {
						final float value = parser.parseDimension(target.metrics);
						if (target.gradientFill == null) {
							target.gradientFill = new StyleNode.GradientSpec();
						}
						// Rounded up, so a distance of 12.2 is stored as 13.
						target.gradientFill.angle = (int) Math.ceil(value);
					}
				});
				properties.put("footer", new ValueSetter() {
					@Override
					public void set(CssParser parser, StyleNode target) {
						Fill fill = parser.parseEffect();
						if (target.gradientFill == null) {
							target.gradientFill = new StyleNode.GradientSpec();
						}
						target.gradientFill.endFill = fill;
					}
				});
				properties.put("header", new ValueSetter() {
					@Override
					public void set(CssParser parser, StyleNode target) {
						Fill fill = parser.parseEffect();
						if (target.gradientFill == null) {
							target.gradientFill = new StyleNode.GradientSpec();
						}
						target.gradientFill.startFill = fill;
					}
				});
			}

			return properties;
		}
	}
}
