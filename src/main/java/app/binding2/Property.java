/*
 * Names a readable property of a target type: get is required, and set throws
 * UnsupportedOperationException naming the property unless a subclass overrides it.
 */
package app.binding2;

import app.provision.ProvisionUtils;
import app.provision.StringConcat;

public abstract class Property<T, V> {
    public final String name;

    public Property(Class<V> valueType, String name) {
        this.name = name;
    }

    public abstract V get(T target);

    public void set(T target, V value) {
        throw new UnsupportedOperationException(StringConcat.buildMessage(ProvisionUtils.newBuilderWith("Property "), this.name, " is read-only"));
    }
}
