/*
 * Applies dropdown offsets and width to a Spinner as each value is parsed, rather than collecting
 * them for dispatch. Each setter resolves the node's source, casts it to Spinner and calls the
 * matching Spinner method with the parsed dimension truncated to int. The constructor passes a
 * null applier, so the inherited dispatch makes no call unless applier is assigned later.
 */
package style;

import android.widget.Spinner;

import java.util.HashMap;
import java.util.Map;

import app.css.CssParser;

/**
 * Handles styles for spinner dropdown positioning.
 */
public class SpinnerProperties extends PropertyBase {

    public static Map<String, ValueSetter> properties;
    public static SpinnerProperties instance;

    /** Creates instance; the given applier is not used.
     *
     * @param applier ignored.
     */
    public SpinnerProperties(Applier applier) {
        super(null);
    }

    @Override
    public Map<String, ValueSetter> getProperties() {
        synchronized (SpinnerProperties.class) {
            if (properties == null) {
                properties = new HashMap<>(3);
                properties.put("vertical-offset", new ValueSetter() {
                    @Override
                    public void set(CssParser parser, StyleNode target) {
                        // The source must already resolve to a Spinner when the value is parsed,
                        // or this cast throws ClassCastException.
                        Spinner spinner = (Spinner) target.resolveSource();
                        // The int cast truncates toward zero, so 8.9 becomes 8 and -2.5 becomes
                        // -2.
                        final int val = (int) parser.parseDimension(target.metrics);
                        spinner.setDropDownVerticalOffset(val);
                    }
                });

                properties.put("horizontal-offset", new ValueSetter() {
                    @Override
                    public void set(CssParser parser, StyleNode target) {
                        Spinner spinner = (Spinner) target.resolveSource();
                        final int val = (int) parser.parseDimension(target.metrics);
                        spinner.setDropDownHorizontalOffset(val);
                    }
                });

                // Sets only the dropdown's width; the spinner's own layout size is left unchanged.
                properties.put("width", new ValueSetter() {
                    @Override
                    public void set(CssParser parser, StyleNode target) {
                        Spinner spinner = (Spinner) target.resolveSource();
                        final int val = (int) parser.parseDimension(target.metrics);
                        spinner.setDropDownWidth(val);
                    }
                });
            }

            return properties;
        }
    }
}
