/*
 * Holds one parsed transform function and applies it to an Android Matrix by post-multiplying, so
 * ops applied in order compose in the order they were written. Missing arguments fall back to
 * defaults instead of failing.
 */
package css.lexer;

import android.graphics.Matrix;

import java.util.ArrayList;
import java.util.List;

/**
 * One transform function of a CSS transform value (rotate, scale, translate, skew, matrix) with
 * its arguments.
 */
public class TransformOp {
    public CssTokenType type;
    public final List<Float> args = new ArrayList<>();

    public TransformOp() {
    }

    /**
     * Appends this operation to the matrix (angles in degrees).
     */
    public void applyTo(Matrix matrix) {
        // An op whose kind was never set leaves the matrix unchanged.
        if (type == null) {
            return;
        }
        float a = args.size() > 0 ? args.get(0) : 0f;
        // The second argument defaults to the first, so scale(2) scales both axes by 2; translate
        // and skew use 0 for it instead.
        float b = args.size() > 1 ? args.get(1) : a;
        switch (type) {
            case ROTATE:
                matrix.postRotate(a);
                break;
            case SCALE:
                matrix.postScale(a, b);
                break;
            case SCALEX:
                matrix.postScale(a, 1f);
                break;
            case SCALEY:
                matrix.postScale(1f, a);
                break;
            case TRANSLATE:
                matrix.postTranslate(a, args.size() > 1 ? args.get(1) : 0f);
                break;
            case TRANSLATEX:
                matrix.postTranslate(a, 0f);
                break;
            case TRANSLATEY:
                matrix.postTranslate(0f, a);
                break;
            case SKEW:
                // Angles are in degrees and Matrix takes the tangent, so skewX(45) gives a factor
                // of 1.
                matrix.postSkew((float) Math.tan(Math.toRadians(a)), (float) Math.tan(Math.toRadians(args.size() > 1 ? args.get(1) : 0f)));
                break;
            case SKEWX:
                matrix.postSkew((float) Math.tan(Math.toRadians(a)), 0f);
                break;
            case SKEWY:
                matrix.postSkew(0f, (float) Math.tan(Math.toRadians(a)));
                break;
            case MATRIX:
                // Needs all six values a to f, and fewer leaves the matrix unchanged. CSS lists
                // them column by column, so they are reordered into Matrix's row-major layout [a c
                // e; b d f; 0 0 1].
                if (args.size() >= 6) {
                    Matrix m = new Matrix();
                    m.setValues(new float[] {args.get(0), args.get(2), args.get(4), args.get(1), args.get(3), args.get(5), 0f, 0f, 1f});
                    matrix.postConcat(m);
                }
                break;
            default:
                break;
        }
    }
}
