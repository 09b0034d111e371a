package app.css;

import android.util.DisplayMetrics;

import app.draw.shape.ShapeRenderer;

/**
 * A property value handed to the setters that read it as a whole (text, text-shadow,
 * transform): it reads through the parser it wraps.
 */
public class CssValue {

    public final CssParser parser;

    public CssValue(CssParser parser) {
        this.parser = parser;
    }

    /**
     * The shadow list of a text-shadow value (null when none can be read).
     */
    public ShapeRenderer toTextShadow(DisplayMetrics metrics) {
        return parser.parseList(metrics);
    }
}
