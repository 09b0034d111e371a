package app.home2;

import io.reactivex.Single;

/**
 * Two separate Boolean flags, each read through its own method.
 */
public interface BooleanStateSource {
    Single<Boolean> observeFlagOne();

    Single<Boolean> observeFlagTwo();

    /** The link-up permissions (flag one) as a stream of one value. */
    default io.reactivex.Observable<Boolean> observePermissions() {
        return observeFlagOne().toObservable();
    }
}
