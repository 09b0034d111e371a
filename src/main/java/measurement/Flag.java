package measurement;

/**
 * A named measurement flag. It holds its default value until a new value is set.
 *
 * @param <T> the type of the value
 */
public final class Flag<T> {

    public final String name;
    private volatile T value;

    public Flag(String name, T defaultValue) {
        this.name = name;
        this.value = defaultValue;
    }

    public T value() {
        return value;
    }

    public void set(T newValue) {
        this.value = newValue;
    }
}
