/*
 * Kotlin function reference bound to a OneShotLiveData. invoke casts the value to Throwable,
 * passes it to the receiver's n, then returns Unit.
 */
package followme.ui;

import app.livedata.OneShotLiveData;

public final class ErrorNotifier extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public ErrorNotifier(Object obj) {
        super(1, obj, OneShotLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        ((OneShotLiveData) receiver).n(th);
        return kotlin.Unit.INSTANCE;
    }
}
