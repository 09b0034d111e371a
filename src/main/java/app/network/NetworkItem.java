package app.network;

/**
 * An entry of a network list: the value shown and the key that identifies it across list updates
 * (two entries with the same key are the same network, whatever their value).
 */
public final class NetworkItem {
    public final long key;
    public final Object value;

    public NetworkItem(long key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkItem)) {
            return false;
        }
        NetworkItem item = (NetworkItem) other;
        return key == item.key && java.util.Objects.equals(value, item.value);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(key, value);
    }
}
