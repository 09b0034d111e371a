package followme.ui;

import app.livedata.OneShotLiveData;

/**
 * Relays each error into the given OneShotLiveData through postValue.
 */
public final class ErrorRelay extends bk.h_2 implements ak.l_2 {
    public ErrorRelay(Object obj) {
        super(1, obj, OneShotLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Object j(Object obj) {
        Throwable th = (Throwable) obj;
        ((OneShotLiveData) r).n(th);
        return qj.n_2.a;
    }
}
