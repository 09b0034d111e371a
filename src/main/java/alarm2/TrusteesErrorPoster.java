package alarm2;

import app.livedata.OneShotLiveData;

/**
 * Posts each trustees loading failure to the OneShotLiveData passed as receiver.
 */
public final class TrusteesErrorPoster extends bk.h_2 implements ak.l_2 {
    @Override
    public Object j(Object p) {
        ((OneShotLiveData)this.r).postValue((Throwable)p);
        return qj.n_2.a;
    }

    public TrusteesErrorPoster(Object receiver) {
        super(1, receiver, OneShotLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
    }
}
