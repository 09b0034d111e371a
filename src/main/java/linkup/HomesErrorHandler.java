package linkup;

import app.livedata.OneShotLiveData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Posts a failure to load the homes (for the device picker) to the view model's error stream.
 */
public final class HomesErrorHandler extends FunctionReferenceImpl implements Function1 {
    public HomesErrorHandler(Object receiver) {
        super(1, receiver, OneShotLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        ((OneShotLiveData) this.receiver).postValue((Throwable) o);
        return Unit.INSTANCE;
    }
}
