package account;

import app.livedata.OneShotLiveData;

/**
 * Sends a failure of the settings menu's homes and profile load to the bound error channel
 * through postValue.
 */
public final class MenuErrorFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public MenuErrorFunction(Object obj) {
        super(1, obj, OneShotLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        ((OneShotLiveData) receiver).postValue((Throwable) obj);
        return kotlin.Unit.INSTANCE;
    }
}
