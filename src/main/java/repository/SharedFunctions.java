package repository;

import java.util.List;

import io.reactivex.functions.Function;

/**
 * Small functions shared by the repository chains. LIST_ITEMS: a list as the Iterable of its items
 * (for flattening a loaded list into single items).
 */
public final class SharedFunctions implements Function {
    public static final SharedFunctions LIST_ITEMS = new SharedFunctions(0);

    /** Keeps the recent contacts that can be matched: not null and with an id. */
    public static final io.reactivex.functions.Predicate<Object> USER_FILTER =
            contact -> contact != null && ((com.solvedor.com.domain.model.Contact) contact).getId() != null;

    public final int kind;

    public SharedFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            default:
                return (List<?>) value;
        }
    }
}
