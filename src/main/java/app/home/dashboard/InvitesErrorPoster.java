package app.home.dashboard;

import app.livedata.OneShotLiveData;

/**
 * HomeViewModel passes errorSubject here for observeHome failures. Each Throwable goes to its
 * postValue.
 */
public final class InvitesErrorPoster extends bk.h_2 implements ak.l_2 {
    @Override
    public Object j(Object o) {
        Throwable error = (Throwable) o;
        ((OneShotLiveData) this.r).n(error);
        return qj.n_2.a;
    }

    public InvitesErrorPoster(Object receiver) {
        super(1, receiver, OneShotLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
    }
}
