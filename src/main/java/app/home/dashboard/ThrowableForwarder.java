/*
 * Bound reference to postValue on the OneShotLiveData passed as receiver: invoke casts its one
 * argument to Throwable, posts it to that LiveData and returns Unit; other argument types throw
 * ClassCastException.
 */
package app.home.dashboard;

import app.livedata.OneShotLiveData;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ThrowableForwarder extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object o) {
        Throwable error = (Throwable) o;
        ((OneShotLiveData) this.receiver).postValue(error);
        return Unit.INSTANCE;
    }

    public ThrowableForwarder(Object receiver) {
        super(1, receiver, OneShotLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
    }
}
