package app.installer.ui;

import app.livedata.OneShotLiveData;

/**
 * Posts address-progress errors to the OneShotLiveData given as receiver.
 */
public final class AddressProgressErrorPoster extends bk.h_2 implements ak.l_2 {
    @Override
    public Object j(Object obj) {
        Throwable error = (Throwable) obj;
        ((OneShotLiveData) this.r).n(error);
        return qj.n_2.a;
    }

    public AddressProgressErrorPoster(Object receiver) {
        super(1, receiver, OneShotLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
    }
}
