package selector;

/**
 * One selector of a style rule as written (type, #id, .classes).
 */
public class Selector {

    public final String text;

    public Selector(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
