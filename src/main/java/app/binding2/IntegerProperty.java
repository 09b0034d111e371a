/*
 * Property base for int values: the final boxed set unboxes the value and hands it to setIntValue.
 */
package app.binding2;

public abstract class IntegerProperty<T> extends Property<T, Integer> {
    @Override
    public final void set(T target, Integer value) {
        // A null value throws NullPointerException on unboxing.
        setIntValue(target, value.intValue());
    }

    public IntegerProperty(String name) {
        super(Integer.class, name);
    }

    public abstract void setIntValue(T target, int value);
}
