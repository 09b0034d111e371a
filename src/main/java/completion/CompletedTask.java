package completion;

import io.reactivex.Completable;

/**
 * A step with nothing left to do: a Completable that completes as soon as it is subscribed.
 */
public final class CompletedTask {
    public static final Completable INSTANCE = Completable.complete();

    private CompletedTask() {
    }
}
