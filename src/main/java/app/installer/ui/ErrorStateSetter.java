/*
 * Sets an error on the bound OneShotLiveData through its setValue; requestInstallReport uses it as
 * the failure handler of the report request.
 */
package app.installer.ui;

import app.livedata.OneShotLiveData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The receiver is cast on each call, so a receiver that is not a OneShotLiveData fails only when
 * an error arrives.
 */
public final class ErrorStateSetter extends FunctionReferenceImpl implements Function1 {
    public Object invoke(Object obj) {
        Throwable error = (Throwable) obj;
        ((OneShotLiveData) this.receiver).setValue(error);
        return Unit.INSTANCE;
    }

    public ErrorStateSetter(Object receiver) {
        super(1, receiver, OneShotLiveData.class, "setValue", "setValue(Ljava/lang/Object;)V", 0);
    }
}
