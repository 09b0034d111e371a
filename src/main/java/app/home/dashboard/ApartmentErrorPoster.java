package app.home.dashboard;

import app.livedata.OneShotLiveData;

/**
 * Error handler that posts each throwable to the OneShotLiveData given at construction.
 */
public final class ApartmentErrorPoster extends bk.h_2 implements ak.l_2 {
    @Override
    public Object j(Object p0) {
        Throwable error = (Throwable) p0;
        ((OneShotLiveData) r).n(error);
        return qj.n_2.a;
    }

    public ApartmentErrorPoster(Object obj) {
        super(1, obj, OneShotLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
    }
}
