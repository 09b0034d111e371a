/*
 * Bound function reference to a OneShotLiveData, used for request errors. Each call casts the
 * argument to Throwable and hands it to the receiver's n.
 */
package followme.ui;

import app.livedata.OneShotLiveData;

public final class ErrorForwarder extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public ErrorForwarder(Object obj) {
        super(1, obj, OneShotLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        ((OneShotLiveData) receiver).n(th);
        return kotlin.Unit.INSTANCE;
    }
}
