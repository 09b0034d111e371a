/*
 * A bound reference to OneShotLiveData.setValue: invoking it with a Throwable sets it on the live
 * data given to the constructor directly, not through postValue, and returns Unit.
 */
package linkup2;

import app.livedata.OneShotLiveData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;

public final class ErrorSetterFunction extends FunctionReference implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object p1) {
        Throwable e = (Throwable) p1;
        ((OneShotLiveData) getBoundReceiver()).setValue(e);
        return Unit.INSTANCE;
    }

    public ErrorSetterFunction(Object p1) {
        super(1, p1, OneShotLiveData.class, "setValue", "setValue(Ljava/lang/Object;)V", 0);
    }
}
