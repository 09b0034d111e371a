/*
 * Bound function reference to a OneShotLiveData. Each invoke casts the value to Throwable,
 * forwards it to the receiver's n and returns Unit.
 */
package followme.ui;

import app.livedata.OneShotLiveData;

public final class ErrorPostFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public ErrorPostFunction(Object obj) {
        super(1, obj, OneShotLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        ((OneShotLiveData) receiver).n(th);
        return kotlin.Unit.INSTANCE;
    }
}
