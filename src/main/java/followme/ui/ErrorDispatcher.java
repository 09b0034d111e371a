package followme.ui;

import app.livedata.OneShotLiveData;

/**
 * Dispatches each error to the given OneShotLiveData through its postValue reference.
 */
public final class ErrorDispatcher extends bk.h_2 implements ak.l_2 {
    public ErrorDispatcher(Object obj) {
        super(1, obj, OneShotLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Object j(Object obj) {
        Throwable th = (Throwable) obj;
        ((OneShotLiveData) r).n(th);
        return qj.n_2.a;
    }
}
