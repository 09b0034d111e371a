package values;

/**
 * A value of the measurement rule scripts, built by camera.CoreUtils from an Entity or from plain
 * Java values.
 */
public interface Value {

    Value UNDEFINED = new Special("undefined");
    Value NULL = new Special("null");
    Value EMPTY_STRING = new StringValue("");

    /** undefined and null, which carry no data. */
    final class Special implements Value {

        private final String name;

        Special(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
