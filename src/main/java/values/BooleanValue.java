package values;

/** A boolean value; null when the entity had no boolean. */
public final class BooleanValue implements Value {

    public final Boolean value;

    public BooleanValue(Boolean value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
