/*
 * Function reference bound to a OneShotLiveData. invoke casts its one argument to Throwable, hands
 * it to the receiver's n and returns Unit.
 */
package followme.ui;

import app.livedata.OneShotLiveData;

public final class ErrorRelay extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public ErrorRelay(Object obj) {
        super(1, obj, OneShotLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        ((OneShotLiveData) receiver).n(th);
        return kotlin.Unit.INSTANCE;
    }
}
