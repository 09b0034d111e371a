package alarm2;

import app.livedata.OneShotLiveData;

/**
 * Posts each session request failure to the OneShotLiveData passed as receiver.
 */
public final class SessionErrorPoster extends bk.h_2 implements ak.l_2 {
    @Override
    public Object j(Object p1) {
        ((OneShotLiveData)this.r).postValue((Throwable)p1);
        return qj.n_2.a;
    }

    public SessionErrorPoster(Object receiver) {
        super(1, receiver, OneShotLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
    }
}
