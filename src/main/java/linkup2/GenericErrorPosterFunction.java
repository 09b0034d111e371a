/*
 * A bound reference to OneShotLiveData.postValue: invoking it with a Throwable posts it to the
 * live data given to the constructor and returns Unit.
 */
package linkup2;

import app.livedata.OneShotLiveData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;

public final class GenericErrorPosterFunction extends FunctionReference implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object p1) {
        Throwable e = (Throwable) p1;
        ((OneShotLiveData) getBoundReceiver()).postValue(e);
        return Unit.INSTANCE;
    }

    public GenericErrorPosterFunction(Object p1) {
        super(1, p1, OneShotLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
    }
}
