package app.home.dashboard;

import app.livedata.OneShotLiveData;

/**
 * Bound reference to OneShotLiveData.postValue on the receiver. The receiver must be a
 * OneShotLiveData or the cast fails.
 */
public final class ThrowablePoster extends bk.h_2 implements ak.l_2 {
    @Override
    public Object j(Object o) {
        Throwable error = (Throwable) o;
        ((OneShotLiveData) this.r).n(error);
        return qj.n_2.a;
    }

    public ThrowablePoster(Object receiver) {
        super(1, receiver, OneShotLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
    }
}
