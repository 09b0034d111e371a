package linkup;

import app.livedata.OneShotLiveData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Posts a failure to send the ticket to the view model's error stream.
 */
public final class LinkUpErrorHandler extends FunctionReferenceImpl implements Function1 {
    public LinkUpErrorHandler(Object receiver) {
        super(1, receiver, OneShotLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        ((OneShotLiveData) this.receiver).postValue((Throwable) o);
        return Unit.INSTANCE;
    }
}
