package collections;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * The empty result list of a query that found no rows (PlacesOnSubscribe emits EMPTY then). It
 * holds nothing and cannot be changed.
 */
public final class EmptyResult extends AbstractList<Object> implements RandomAccess, Serializable {
    public static final EmptyResult EMPTY = new EmptyResult();

    private EmptyResult() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty result has no element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }

    private Object readResolve() {
        return EMPTY;
    }
}
