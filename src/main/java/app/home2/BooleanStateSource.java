package app.home2;

import io.reactivex.Single;

/**
 * Two separate Boolean flags, each read through its own method.
 */
public interface BooleanStateSource {
    Single<Boolean> observeFlagOne();

    Single<Boolean> observeFlagTwo();
}
