package app.home2;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;

/**
 * Runs an action after a successful response and then passes the response on (kind 6:
 * HomeContactsRepository.updateContact stores the change before the chain goes on).
 */
public final class WrappingFunction implements Function {
    public final Action action;
    public final int kind;

    public WrappingFunction(Action action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return Completable.fromAction(action).andThen(Single.just(value));
    }
}
