package account;

import app.livedata.OneShotLiveData;

/**
 * Sends each Throwable to the bound OneShotLiveData through postValue.
 */
public final class ErrorPostFunction3 extends bk.h_2 implements ak.l_2 {
    public ErrorPostFunction3(Object obj) {
        super(1, obj, OneShotLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Object j(Object obj) {
        Throwable error = (Throwable) obj;
        ((OneShotLiveData) r).postValue(error);
        return qj.n_2.a;
    }
}
