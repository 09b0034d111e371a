package camera;

import android.util.Rational;

/** Base class holding an optional aspect ratio. */
public abstract class AspectRatioHolder {
    // null when no aspect ratio is set
    public Rational aspectRatio = null;
}
