package app.fill;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * How the CSS/SVG drawing code paints an area: backgrounds, border colours, stroke colours,
 * overscroll and divider fills.
 */
public interface Fill {

    /**
     * Paints the path with the given paint (its style, FILL or STROKE, is already set).
     */
    void draw(Path path, Paint paint, Canvas canvas);

    /**
     * False when the fill holds no usable colour.
     */
    boolean isValid();

    /**
     * True when the fill is one plain colour.
     */
    boolean isSolid();
}
