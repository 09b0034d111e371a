/*
 * Turns a OneShotLiveData into an error callback that calls setValue with each Throwable it
 * receives and returns Unit; being setValue, it writes the value at once.
 */
package app.installer.ui;

import app.livedata.OneShotLiveData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ErrorSetValueRef2 extends FunctionReferenceImpl implements Function1 {
    public ErrorSetValueRef2(Object receiver) {
        super(1, receiver, OneShotLiveData.class, "setValue", "setValue(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        Throwable p1 = (Throwable) o;
        ((OneShotLiveData) this.receiver).setValue(p1);
        return Unit.INSTANCE;
    }
}
