/*
 * Kotlin function reference bound to a OneShotLiveData's postValue, so an Rx error callback can
 * hand its Throwable to that live data from any thread.
 */
package installer.dashboard;

import kotlin.jvm.functions.Function1;

import app.livedata.OneShotLiveData;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

public final class LoadErrorPoster extends FunctionReferenceImpl implements Function1 {
    public LoadErrorPoster(Object receiver) {
        super(1, receiver, OneShotLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Object invoke(Object value) {
        // The cast fails with ClassCastException if the callback is given anything other than a
        // Throwable.
        Throwable thr = (Throwable) value;
        ((OneShotLiveData) this.receiver).postValue(thr);
        return Unit.INSTANCE;
    }
}
