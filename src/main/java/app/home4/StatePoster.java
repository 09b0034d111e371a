/*
 * A function reference bound to a MutableLiveData that casts each argument to
 * FollowMeNotifier.ServiceState and posts it. FollowMeViewModel subscribes it to the notifier's
 * stateSubject so that managerState follows the service state.
 */
package app.home4;

import kotlin.jvm.functions.Function1;
import androidx.lifecycle.MutableLiveData;
import app.followme.notification.FollowMeNotifier;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class StatePoster extends FunctionReferenceImpl
        implements Function1 {
    public StatePoster(Object liveData) { super(1, liveData, MutableLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0); }

    @Override
    public Object invoke(Object o) {
        FollowMeNotifier.ServiceState serviceState = (FollowMeNotifier.ServiceState) o;
        ((MutableLiveData) this.receiver).postValue(serviceState);
        return Unit.INSTANCE;
    }
}
