package followme;

import androidx.lifecycle.MutableLiveData;

import app.followme.notification.FollowMeNotifier;

import qj.n_2;

public final class ServiceStatePoster extends bk.h_2 implements ak.l_2 {
    public ServiceStatePoster(Object obj) {
        super(1, obj, MutableLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
    }

    /**
     * Posts each service state with postValue, so calls from any thread reach observers on the
     * main thread.
     */
    @Override
    public final Object j(Object earth) {
        ((MutableLiveData) this.r).postValue((FollowMeNotifier.ServiceState) earth);
        return n_2.a;
    }
}
