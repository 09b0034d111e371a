package account;

import app.livedata.OneShotLiveData;

/**
 * Sends the error of a settings toggle request to the bound OneShotLiveData through postValue.
 */
public final class ToggleErrorFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public ToggleErrorFunction(Object obj) {
        super(1, obj, OneShotLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        ((OneShotLiveData) receiver).postValue((Throwable) obj);
        return kotlin.Unit.INSTANCE;
    }
}
