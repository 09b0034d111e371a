package filters;

import io.reactivex.Notification;
import io.reactivex.functions.Predicate;

/**
 * Filters of the follow-me session streams.
 */
public final class SessionFilters {
    private SessionFilters() {
    }

    /**
     * Keeps the invitation notifications that carry a list (onNext); error and completion
     * notifications are dropped.
     */
    public static final Predicate<Notification<?>> INVITATIONS = Notification::isOnNext;
}
