/*
 * Posts each Throwable it receives to the bound OneShotLiveData; HomeViewModel binds errorSubject
 * for follow-me refresh errors.
 */
package app.home4;

import app.livedata.OneShotLiveData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class FollowMeErrorPoster extends FunctionReferenceImpl implements Function1 {
    public FollowMeErrorPoster(Object liveData) {
        // Any receiver is accepted here, but postError casts it to OneShotLiveData.
        super(1, liveData, OneShotLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Object invoke(Object object0) {
        this.postError(((Throwable)object0));
        return Unit.INSTANCE;
    }

    public final void postError(Throwable throwable) {
        ((OneShotLiveData)this.receiver).postValue(throwable);
    }
}
