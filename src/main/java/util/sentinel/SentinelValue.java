package util.sentinel;

import app.base.BaseItem;
import app.contacts.list.ContactListItem;

public final class SentinelValue<T> extends ContactListItem<T> {
    public SentinelValue(T data) {
        this.data = data;
    }

    @Override
    public final int getType() {
        // Every sentinel reports the same type, Integer.MIN_VALUE, whatever its data.
        return Integer.MIN_VALUE;
    }
}
