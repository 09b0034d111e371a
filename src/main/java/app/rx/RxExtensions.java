package app.rx;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The app's scheduling helpers for repository calls: the work subscribes on the io scheduler and
 * its result is observed on the main thread.
 */
public final class RxExtensions {

    private RxExtensions() {
    }

    public static <T> Single<T> scheduleSingle(Single<T> single) {
        return single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static Completable scheduleCompletable(Completable completable) {
        return completable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** A Single request that only completes: its value is dropped. */
    public static Completable scheduleCompletable(Single<?> single) {
        return scheduleCompletable(single.ignoreElement());
    }
}
