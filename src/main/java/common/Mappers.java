package common;

import com.solvedor.com.data.model.response.ArrayResponseWrapper;

import java.util.ArrayList;
import java.util.Collection;

import io.reactivex.functions.Function;

/**
 * Mapping steps for list answers. DATA turns a list answer (a list response, or the collection
 * already unwrapped from it) into a new ArrayList of its items; none gives an empty list.
 */
public final class Mappers {

    public static final Function<Object, ArrayList<Object>> DATA = value -> {
        Collection<?> items = value instanceof ArrayResponseWrapper
                ? ((ArrayResponseWrapper<?>) value).getResponseResult()
                : (Collection<?>) value;
        return items == null ? new ArrayList<>() : new ArrayList<>(items);
    };

    private Mappers() {
    }
}
