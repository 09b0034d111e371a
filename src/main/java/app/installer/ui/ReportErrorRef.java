package app.installer.ui;

import app.livedata.OneShotLiveData;

/**
 * Forwards a throwable unchanged to postValue on the OneShotLiveData passed in.
 */
public final class ReportErrorRef extends bk.h_2 implements ak.l_2 {
    public ReportErrorRef(Object receiver) {
        super(1, receiver, OneShotLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Object j(Object o) {
        Throwable p1 = (Throwable) o;
        ((OneShotLiveData) this.r).postValue(p1);
        return qj.n_2.a;
    }
}
