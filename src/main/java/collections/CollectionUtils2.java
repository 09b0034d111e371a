package collections;

import java.util.ArrayList;
import java.util.List;

/**
 * List helpers.
 */
public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    /** A new list with the same elements, so later changes to the source do not show through. */
    public static <T> List<T> copyOf(List<? extends T> list) {
        return new ArrayList<>(list);
    }
}
