/*
 * Bound function reference to OneShotLiveData.postValue: each invoke takes one Throwable, posts it
 * to the receiver given at construction and returns Unit, so it can serve as a Function1 error
 * callback.
 */
package app.home.dashboard;

import app.livedata.OneShotLiveData;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ThrowablePoster extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object o) {
        Throwable error = (Throwable) o;
        ((OneShotLiveData) this.receiver).postValue(error);
        return Unit.INSTANCE;
    }

    public ThrowablePoster(Object receiver) {
        super(1, receiver, OneShotLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
    }
}
