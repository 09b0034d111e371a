/*
 * Holds four mutable edge sizes; the no-argument constructor leaves all of them at 0.
 */
package css.value;

public class Padding
{
    public float left;
    public float top;
    public float right;
    public float bottom;

    public Padding(float left, float top, float right, float bottom) {
        super();
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public Padding() {
    }

    public boolean hasNonZero() {
        // Only positive sides count, so padding whose sides are all negative reports false.
        return left > 0 || top > 0 || right > 0 || bottom > 0;
    }
}
