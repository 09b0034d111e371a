package values;

import java.util.List;

/** A call of the named function with its argument values. */
public final class CallValue implements Value {

    public final String name;
    public final List<Value> arguments;

    public CallValue(String name, List<Value> arguments) {
        this.name = name;
        this.arguments = arguments;
    }

    @Override
    public String toString() {
        return name + arguments;
    }
}
