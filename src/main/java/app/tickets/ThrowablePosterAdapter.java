package app.tickets;

import app.livedata.OneShotLiveData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Passes each Throwable to postValue of the OneShotLiveData held in r, then returns Unit.INSTANCE.
 */
public final class ThrowablePosterAdapter extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object obj) {
        Throwable p1 = (Throwable) obj;
        ((OneShotLiveData) this.receiver).postValue(p1);
        return Unit.INSTANCE;
    }

    public ThrowablePosterAdapter(Object oneShotLiveData) {
        super(1, oneShotLiveData, OneShotLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
    }
}
