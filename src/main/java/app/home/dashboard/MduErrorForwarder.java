package app.home.dashboard;

import app.livedata.OneShotLiveData;

/**
 * Used for mduUpdates failures in HomeViewModel. Each Throwable is passed to the postValue of
 * errorSubject.
 */
public final class MduErrorForwarder extends bk.h_2 implements ak.l_2 {
    @Override
    public Object j(Object o) {
        Throwable error = (Throwable) o;
        ((OneShotLiveData) this.r).n(error);
        return qj.n_2.a;
    }

    public MduErrorForwarder(Object receiver) {
        super(1, receiver, OneShotLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
    }
}
