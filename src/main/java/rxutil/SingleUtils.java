package rxutil;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs a request Single on the io scheduler and delivers its result on the main thread.
 */
public final class SingleUtils {
    private SingleUtils() {
    }

    public static <T> Single<T> wrap(Single<T> single) {
        return single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
