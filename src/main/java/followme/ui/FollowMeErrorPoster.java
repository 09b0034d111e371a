package followme.ui;

import app.livedata.OneShotLiveData;

/**
 * Posts following-session errors into the given OneShotLiveData via postValue.
 */
public final class FollowMeErrorPoster extends bk.h_2 implements ak.l_2 {
    public FollowMeErrorPoster(Object obj) {
        super(1, obj, OneShotLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Object j(Object obj) {
        Throwable th = (Throwable) obj;
        ((OneShotLiveData) r).n(th);
        return qj.n_2.a;
    }
}
