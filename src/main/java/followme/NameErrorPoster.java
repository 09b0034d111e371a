package followme;

import app.livedata.OneShotLiveData;

import qj.n_2;

public final class NameErrorPoster extends bk.h_2 implements ak.l_2 {
    public NameErrorPoster(Object obj) {
        super(1, obj, OneShotLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
    }

    /**
     * Forwards errors from the timeText stream to the wrapped OneShotLiveData.
     */
    @Override
    public final Object j(Object e) {
        ((OneShotLiveData) this.r).postValue((Throwable) e);
        return n_2.a;
    }
}
