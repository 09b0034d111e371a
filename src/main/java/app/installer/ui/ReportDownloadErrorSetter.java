package app.installer.ui;

import app.livedata.OneShotLiveData;

/**
 * Sets report download errors on the OneShotLiveData receiver instead of posting them.
 */
public final class ReportDownloadErrorSetter extends bk.h_2 implements ak.l_2 {
    @Override
    public Object j(Object obj) {
        Throwable error = (Throwable) obj;
        ((OneShotLiveData) this.r).p(error);
        return qj.n_2.a;
    }

    public ReportDownloadErrorSetter(Object receiver) {
        super(1, receiver, OneShotLiveData.class, "setValue", "setValue(Ljava/lang/Object;)V", 0);
    }
}
