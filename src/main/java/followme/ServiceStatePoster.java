/*
 * Kotlin function wrapping MutableLiveData.postValue; it forwards each
 * FollowMeNotifier.ServiceState emitted by the notifier's state stream into the view model's
 * alarmsLiveData.
 */
package followme;

import androidx.lifecycle.MutableLiveData;

import app.followme.notification.FollowMeNotifier;

import kotlin.Unit;

public final class ServiceStatePoster extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public ServiceStatePoster(Object obj) {
        super(1, obj, MutableLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
    }

    @Override
    public final Object invoke(Object earth) {
        ((MutableLiveData) this.receiver).postValue((FollowMeNotifier.ServiceState) earth);
        // Unit is returned only to satisfy Function1.
        return Unit.INSTANCE;
    }
}
