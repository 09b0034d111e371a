/*
 * Base list row: a data payload plus a getType() view type.
 */
package app.base;

import java.io.Serializable;

public abstract class BaseItem<T> implements Serializable {
    public T data;

    public abstract int getType();
}
