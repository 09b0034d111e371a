package schedulers;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Runs the work on the io scheduler and delivers on the main thread (rx.RxSchedulers).
 */
public final class RxSchedulers {

    private RxSchedulers() {
    }

    public static <T> Single<T> applySchedulers(Single<T> source) {
        return rx.RxSchedulers.applySchedulers(source);
    }

    public static Completable applySchedulers(Completable source) {
        return rx.RxSchedulers.applySchedulers(source);
    }
}
