/*
 * Layers fills by drawing each one in array order onto the same path and paint, so later entries
 * cover earlier ones.
 */
package app.fill;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import java.util.Arrays;

/**
 * Several fills painted over each other, the first one at the bottom.
 */
public class CompositeFill implements Fill {

    public final Fill[] fills;

    public CompositeFill(Fill... fills) {
        // The array is kept as passed, not copied. Later changes to it show up in drawing,
        // validity and equality.
        this.fills = fills;
    }

    @Override
    public void draw(Path path, Paint paint, Canvas canvas) {
        for (Fill fill : fills) {
            // A null entry is skipped when drawing.
            if (fill != null) {
                fill.draw(path, paint, canvas);
            }
        }
    }

    @Override
    public boolean isValid() {
        for (Fill fill : fills) {
            // One null or invalid entry makes the whole composite invalid. An empty array is
            // valid.
            if (fill == null || !fill.isValid()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean isSolid() {
        // Never reported as solid, even when there is only one layer.
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof CompositeFill && Arrays.equals(fills, ((CompositeFill) obj).fills);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(fills);
    }
}
