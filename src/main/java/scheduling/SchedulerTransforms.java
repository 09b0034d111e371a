package scheduling;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Threading of the account requests: the work runs on the io scheduler and the result is
 * delivered on the main thread.
 */
public final class SchedulerTransforms {

    private SchedulerTransforms() {
    }

    public static <T> Single<T> applySchedulers(Single<T> single) {
        return single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
