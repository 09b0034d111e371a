package app.home.dashboard;

import app.livedata.OneShotLiveData;

/**
 * Posts each dashboard load error to the OneShotLiveData given at construction.
 */
public final class DashboardLoadErrorPoster extends bk.h_2 implements ak.l_2 {
    public DashboardLoadErrorPoster(Object obj) {
        super(1, obj, OneShotLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Object j(Object p0) {
        Throwable err = (Throwable) p0;
        ((OneShotLiveData) r).n(err);
        return qj.n_2.a;
    }
}
