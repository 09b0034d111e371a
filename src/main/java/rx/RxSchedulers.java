/*
 * Nine static overloads, each passing its source straight to MapUtils.applySchedulers and
 * returning that result, so the threading is decided in one place. They differ only in name and in
 * the stream type they take (Single, Observable, Maybe or Completable).
 */
package rx;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import view.MapUtils;

/**
 * Work is subscribed on the io scheduler and results are observed on the main thread (the same
 * as MapUtils.applySchedulers), under the names the view models use.
 */
public final class RxSchedulers {

    /**
     * Only static helpers live here, so instances are never created.
     */
    private RxSchedulers() {
    }

    public static <T> Single<T> applySingleSchedulers(Single<T> source) {
        return MapUtils.applySchedulers(source);
    }

    public static <T> Observable<T> applyObservableSchedulers(Observable<T> source) {
        return MapUtils.applySchedulers(source);
    }

    public static Completable applyCompletableSchedulers(Completable source) {
        return MapUtils.applySchedulers(source);
    }

    /**
     * Returns the same result as applySingleSchedulers and applySchedulers for a Single; callers
     * may use any of the three names.
     */
    public static <T> Single<T> applySingle(Single<T> source) {
        return MapUtils.applySchedulers(source);
    }

    /**
     * Returns the same result as applyCompletableSchedulers and applySchedulers for a Completable.
     */
    public static Completable applyCompletable(Completable source) {
        return MapUtils.applySchedulers(source);
    }

    public static <T> Single<T> applySchedulers(Single<T> source) {
        return MapUtils.applySchedulers(source);
    }

    public static <T> Observable<T> applySchedulers(Observable<T> source) {
        return MapUtils.applySchedulers(source);
    }

    /**
     * The only Maybe variant; no longer-named alias exists for it.
     */
    public static <T> Maybe<T> applySchedulers(Maybe<T> source) {
        return MapUtils.applySchedulers(source);
    }

    public static Completable applySchedulers(Completable source) {
        return MapUtils.applySchedulers(source);
    }
}
