package hashing;

/**
 * One step of a field-by-field hashCode: the value's hash is added to the running hash and the sum
 * multiplied, ready for the next field.
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    // A null value adds 0, as in the hand-written steps around the calls.
    public static int combine(Object value, int hash, int multiplier) {
        return ((value == null ? 0 : value.hashCode()) + hash) * multiplier;
    }
}
