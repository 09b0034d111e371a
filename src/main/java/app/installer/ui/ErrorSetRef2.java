package app.installer.ui;

import app.livedata.OneShotLiveData;

/**
 * Forwards a throwable unchanged to setValue on the OneShotLiveData passed in.
 */
public final class ErrorSetRef2 extends bk.h_2 implements ak.l_2 {
    public ErrorSetRef2(Object receiver) {
        super(1, receiver, OneShotLiveData.class, "setValue", "setValue(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Object j(Object o) {
        Throwable p1 = (Throwable) o;
        ((OneShotLiveData) this.r).setValue(p1);
        return qj.n_2.a;
    }
}
