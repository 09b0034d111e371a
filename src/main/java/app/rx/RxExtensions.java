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

    /**
     * Subscribes with the given handlers, as RxKotlin's subscribeBy does with its defaults: each bit
     * of defaults (1 onError, 2 onComplete, 4 onNext) or a null handler means that handler is not
     * given; a missing onError hands the error to RxJavaPlugins, the others do nothing.
     */
    public static <T> io.reactivex.disposables.Disposable subscribeSafely(io.reactivex.Observable<T> observable, kotlin.jvm.functions.Function1 onError, kotlin.jvm.functions.Function0 onComplete, kotlin.jvm.functions.Function1 onNext, int defaults) {
        kotlin.jvm.functions.Function1 errorHandler = (defaults & 1) != 0 || onError == null ? null : onError;
        kotlin.jvm.functions.Function0 completeHandler = (defaults & 2) != 0 || onComplete == null ? null : onComplete;
        kotlin.jvm.functions.Function1 nextHandler = (defaults & 4) != 0 || onNext == null ? null : onNext;
        return observable.subscribe(value -> {
            if (nextHandler != null) {
                nextHandler.invoke(value);
            }
        }, error -> {
            if (errorHandler != null) {
                errorHandler.invoke(error);
            } else {
                io.reactivex.plugins.RxJavaPlugins.onError(new io.reactivex.exceptions.OnErrorNotImplementedException(error));
            }
        }, () -> {
            if (completeHandler != null) {
                completeHandler.invoke();
            }
        });
    }

    /** A Single request that only completes: its value is dropped. */
    public static Completable scheduleCompletable(Single<?> single) {
        return scheduleCompletable(single.ignoreElement());
    }
}
