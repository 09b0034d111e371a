package app.common;

/**
 * A value that may be missing (null until loaded), e.g. the homes list before the first load.
 * Also imported as responses.ResponseWrapper2 and wrappers.ResponseWrapper2.
 */
public final class ResponseWrapper2<T> {
    public final T items;

    public ResponseWrapper2(T items) {
        this.items = items;
    }

    public final T getItems() {
        return items;
    }

    public final T getData() {
        return items;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ResponseWrapper2 && java.util.Objects.equals(items, ((ResponseWrapper2) other).items));
    }

    @Override
    public int hashCode() {
        return items == null ? 0 : items.hashCode();
    }

    @Override
    public String toString() {
        return "ResponseWrapper2(items=" + items + ")";
    }
}
