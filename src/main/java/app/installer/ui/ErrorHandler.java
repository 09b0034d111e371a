/*
 * Wraps OneShotLiveData.postValue on a bound receiver as a one-argument Kotlin function, so an
 * error handed to invoke is posted there.
 */
package app.installer.ui;

import app.livedata.OneShotLiveData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Posts a failed zone-issue submit to the view model's error stream (OneShotLiveData.postValue).
 */
public final class ErrorHandler extends FunctionReferenceImpl implements Function1 {
    public ErrorHandler(Object receiver) {
        // Arity 1, the bound receiver, then the target's owner class, name and JVM signature.
        super(1, receiver, OneShotLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        // A non-Throwable argument fails this cast with ClassCastException.
        Throwable throwable = (Throwable) o;
        ((OneShotLiveData) this.receiver).postValue(throwable);
        return Unit.INSTANCE;
    }
}
