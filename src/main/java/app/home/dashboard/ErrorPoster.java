package app.home.dashboard;

import app.livedata.OneShotLiveData;

/**
 * Forwards each Throwable to the receiver's postValue. A receiver that is not a OneShotLiveData
 * fails the cast.
 */
public final class ErrorPoster extends bk.h_2 implements ak.l_2 {
    @Override
    public Object j(Object o) {
        Throwable error = (Throwable) o;
        ((OneShotLiveData) this.r).n(error);
        return qj.n_2.a;
    }

    public ErrorPoster(Object receiver) {
        super(1, receiver, OneShotLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
    }
}
