package app.home2;

import io.reactivex.functions.Predicate;

/**
 * Error filters. IGNORED accepts every error, so onErrorComplete(IGNORED) turns any failure into
 * completion.
 */
public final class ErrorPredicates implements Predicate<Throwable> {
    public static final ErrorPredicates IGNORED = new ErrorPredicates();

    @Override
    public boolean test(Throwable error) {
        return true;
    }
}
