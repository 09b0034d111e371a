package app.home2;

import app.tickets.TicketListViewModel;
import io.reactivex.functions.Function;

/**
 * Merged lambda: the variant picks what apply does with target.
 * 23: after the ticket screen sent its message, clears the message field (searchQuery of the
 * TicketListViewModel target) and passes the result on unchanged.
 */
public final class RepositoryLambda implements Function<Object, Object> {
    public final Object target;
    public final int variant;

    public RepositoryLambda(Object target, int variant) {
        this.target = target;
        this.variant = variant;
    }

    @Override
    public Object apply(Object value) {
        switch (this.variant) {
            case 23:
                // The request completes off the main thread, so the new value is posted.
                ((TicketListViewModel) this.target).searchQuery.postValue("");
                return value;
            default:
                throw new IllegalStateException("Unknown RepositoryLambda variant " + this.variant);
        }
    }
}
