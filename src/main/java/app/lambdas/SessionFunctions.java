package app.lambdas;

import filters.SessionFilter;
import io.reactivex.functions.Predicate;

/**
 * Functions over Follow Me session lists.
 */
public final class SessionFunctions {

    /** Keeps the sessions shown as cards: those not ignored (SessionFilter). */
    public static final Predicate<Object> SESSION_FUNCTION = SessionFilter.INSTANCE;

    private SessionFunctions() {
    }
}
