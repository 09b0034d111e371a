package followme.ui;

import app.livedata.OneShotLiveData;

/**
 * Forwards each Throwable into the OneShotLiveData given to the constructor, through its postValue
 * reference.
 */
public final class ErrorPostFunction extends bk.h_2 implements ak.l_2 {
    public ErrorPostFunction(Object obj) {
        super(1, obj, OneShotLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Object j(Object obj) {
        Throwable th = (Throwable) obj;
        ((OneShotLiveData) r).n(th);
        return qj.n_2.a;
    }
}
