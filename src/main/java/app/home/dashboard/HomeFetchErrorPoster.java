package app.home.dashboard;

import app.livedata.OneShotLiveData;

/**
 * Posts each MDU fetch error to the OneShotLiveData given at construction.
 */
public final class HomeFetchErrorPoster extends bk.h_2 implements ak.l_2 {
    public HomeFetchErrorPoster(Object obj) {
        super(1, obj, OneShotLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Object j(Object p0) {

        Throwable error = (Throwable) p0;
        ((OneShotLiveData) r).n(error);
        return qj.n_2.a;
    }
}
