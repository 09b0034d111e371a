package values;

/** A number value; null when the entity had no number. */
public final class NumberValue implements Value {

    public final Double value;

    public NumberValue(Double value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
