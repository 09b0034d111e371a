package followme;

import app.livedata.OneShotLiveData;

import qj.n_2;

public final class ContactsErrorPoster extends bk.h_2 implements ak.l_2 {
    public ContactsErrorPoster(Object obj) {
        super(1, obj, OneShotLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
    }

    /**
     * Forwards errors from the invitations stream to the wrapped OneShotLiveData.
     */
    @Override
    public final Object j(Object p0) {
        ((OneShotLiveData) this.r).postValue((Throwable) p0);
        return n_2.a;
    }
}
