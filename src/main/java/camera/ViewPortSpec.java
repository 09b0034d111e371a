/*
 * Holds a zoom, an x and y offset and an aspect ratio in public mutable fields; the constructor's
 * scale argument becomes zoom.
 */
package camera;

import android.util.Rational;

public class ViewPortSpec {
    public float zoom;
    public float offsetX, offsetY;
    public Rational aspectRatio;
    public ViewPortSpec(float scale, float offsetX, float offsetY, Rational aspectRatio) {
        this.zoom = scale;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.aspectRatio = aspectRatio;
    }
}
