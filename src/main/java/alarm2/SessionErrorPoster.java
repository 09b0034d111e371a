/*
 * Kotlin function reference that posts each Throwable it receives to its OneShotLiveData receiver
 * via postValue, so it may be called from any thread; returns Unit.
 */
package alarm2;

import app.livedata.OneShotLiveData;

public final class SessionErrorPoster extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    @Override
    public Object invoke(Object p1) {
        ((OneShotLiveData)this.receiver).postValue((Throwable)p1);
        return kotlin.Unit.INSTANCE;
    }

    public SessionErrorPoster(Object receiver) {
        super(1, receiver, OneShotLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
    }
}
