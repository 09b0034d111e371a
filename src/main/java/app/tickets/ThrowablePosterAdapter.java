package app.tickets;

import app.livedata.OneShotLiveData;

/**
 * Passes each Throwable to postValue of the OneShotLiveData held in r, then returns qj.n_2.a.
 */
public final class ThrowablePosterAdapter extends bk.h_2 implements ak.l_2 {
    @Override
    public Object j(Object obj) {
        Throwable p1 = (Throwable) obj;
        ((OneShotLiveData) this.r).postValue(p1);
        return qj.n_2.a;
    }

    public ThrowablePosterAdapter(Object oneShotLiveData) {
        super(1, oneShotLiveData, OneShotLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
    }
}
