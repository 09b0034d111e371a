package css.value;

/**
 * The four side insets of a style node (content padding, margin): a Padding under the name the
 * node uses.
 */
public class Insets extends Padding {

    public Insets() {
    }

    public Insets(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }
}
