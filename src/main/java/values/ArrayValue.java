/*
 * A list-backed array Value whose length is the list size; get never throws and returns UNDEFINED
 * for a negative index or one past the end.
 */
package values;

import java.util.ArrayList;
import java.util.List;

/** An array value. Setting past the end fills the gap with undefined. */
public final class ArrayValue implements Value {

    public final List<Value> items = new ArrayList<>();

    public int length() {
        return items.size();
    }

    public void set(int index, Value value) {
        if (index < 0) {
            throw new IndexOutOfBoundsException("Negative index " + index);
        }
        // Example: with length 2, set(4, v) adds UNDEFINED at 2, 3 and 4, then overwrites 4, so
        // length becomes 5.
        while (items.size() <= index) {
            items.add(UNDEFINED);
        }
        items.set(index, value);
    }

    public Value get(int index) {
        return index >= 0 && index < items.size() ? items.get(index) : UNDEFINED;
    }

    @Override
    public String toString() {
        return items.toString();
    }
}
