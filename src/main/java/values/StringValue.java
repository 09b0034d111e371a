/*
 * Wraps one string; toString returns it unchanged, null included.
 */
package values;

/** A string value. */
public final class StringValue implements Value {

    public final String value;

    public StringValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
