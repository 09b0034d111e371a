/*
 * Forwards failures to a LiveData. This function reference is bound to the OneShotLiveData given
 * to the constructor, and each call casts its argument to Throwable and posts it; openFollowMe
 * uses it for failed joins.
 */
package app.home4;

import kotlin.jvm.functions.Function1;
import app.livedata.OneShotLiveData;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ErrorRelay extends FunctionReferenceImpl
        implements Function1 {
    public ErrorRelay(Object data) { super(1, data, OneShotLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0); }

    @Override
    public Object invoke(Object o) {
        Throwable t = (Throwable) o;
        ((OneShotLiveData) this.receiver).postValue(t);
        return Unit.INSTANCE;
    }
}
