/*
 * Forwards each Throwable it is given to the postValue of the OneShotLiveData passed to the
 * constructor and returns Unit, so a subscription's failures reach that LiveData's observers.
 */
package app.tickets3;

import app.livedata.OneShotLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ErrorPoster extends FunctionReferenceImpl implements Function1 {
    public ErrorPoster(Object obj) {
        super(1, obj, OneShotLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        ((OneShotLiveData) this.receiver).postValue(th);
        return Unit.INSTANCE;
    }
}
