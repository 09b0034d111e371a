package app.installer.ui;

import app.livedata.OneShotLiveData;

/**
 * Sets the error on the OneShotLiveData receiver directly instead of posting it.
 */
public final class ErrorValueSetter extends bk.h_2 implements ak.l_2 {
    public Object j(Object obj) {
        Throwable error = (Throwable) obj;
        ((OneShotLiveData) this.r).p(error);
        return qj.n_2.a;
    }

    public ErrorValueSetter(Object receiver) {
        super(1, receiver, OneShotLiveData.class, "setValue", "setValue(Ljava/lang/Object;)V", 0);
    }
}
