/*
 * Bound postValue reference that HomeViewModel's constructor builds on errorSubject for the
 * filtered MDU update stream; invoke casts the argument to Throwable, posts it and returns Unit.
 */
package app.home.dashboard;

import app.livedata.OneShotLiveData;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class MduErrorForwarder extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object o) {
        Throwable error = (Throwable) o;
        ((OneShotLiveData) this.receiver).postValue(error);
        return Unit.INSTANCE;
    }

    public MduErrorForwarder(Object receiver) {
        super(1, receiver, OneShotLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
    }
}
