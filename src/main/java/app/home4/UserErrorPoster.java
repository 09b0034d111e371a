/*
 * Posts each Throwable to the bound OneShotLiveData; the HomeViewModel constructor binds
 * errorSubject for errors of the current-home flow.
 */
package app.home4;

import app.livedata.OneShotLiveData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class UserErrorPoster extends FunctionReferenceImpl implements Function1 {
    public UserErrorPoster(Object liveData) {
        // The receiver is stored untyped and cast back in postError.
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
