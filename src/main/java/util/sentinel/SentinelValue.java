package util.sentinel;

import app.base.BaseItem;
import app.contacts.list.ContactListItem;

public final class SentinelValue<T> extends ContactListItem<T> {
    /** The wrapped value, the same object as data (set once, in the constructor). */
    public final T value;

    public SentinelValue(T data) {
        this.data = data;
        this.value = data;
    }

    @Override
    public final int getType() {
        // Every sentinel reports the same type, Integer.MIN_VALUE, whatever its data.
        return Integer.MIN_VALUE;
    }
}
