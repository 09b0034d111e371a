package alarm2;

import app.livedata.OneShotLiveData;

/**
 * Posts each failure Throwable to the OneShotLiveData given as receiver.
 */
public final class AlarmErrorPoster extends bk.h_2 implements ak.l_2 {
    @Override
    public Object j(Object p) {
        ((OneShotLiveData)this.r).postValue((Throwable)p);
        return qj.n_2.a;
    }

    public AlarmErrorPoster(Object receiver) {
        super(1, receiver, OneShotLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
    }
}
