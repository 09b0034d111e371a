/*
 * Kotlin function reference bound to a OneShotLiveData. It casts each value to Throwable and
 * passes it to the receiver's n, returning Unit.
 */
package followme.ui;

import app.livedata.OneShotLiveData;

public final class ErrorSink extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public ErrorSink(Object obj) {
        super(1, obj, OneShotLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        ((OneShotLiveData) receiver).n(th);
        return kotlin.Unit.INSTANCE;
    }
}
