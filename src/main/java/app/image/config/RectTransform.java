/*
 * Mutable record of a move from a source rect to a target rect, together with a start and an end
 * scale; it only holds the values.
 */
package app.image.config;

import android.graphics.RectF;

public class RectTransform {

    public RectF sourceRect;
    public RectF targetRect;
    public float startScale;
    public float endScale;

    public RectTransform(RectF sourceRect, RectF targetRect, float startScale, float endScale) {
        this.sourceRect = sourceRect;
        this.targetRect = targetRect;
        this.startScale = startScale;
        this.endScale = endScale;
    }
}
