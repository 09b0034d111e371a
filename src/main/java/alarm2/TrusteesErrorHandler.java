/*
 * Kotlin function reference bound to a OneShotLiveData; invoke casts its argument to Throwable,
 * posts it and returns Unit, so a non-Throwable fails with ClassCastException.
 */
package alarm2;

import app.livedata.OneShotLiveData;

public final class TrusteesErrorHandler extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    @Override
    public Object invoke(Object p){
        ((OneShotLiveData)this.receiver).postValue((Throwable)p);
        return kotlin.Unit.INSTANCE;
    }

    public TrusteesErrorHandler(Object receiver) {
        super(1, receiver, OneShotLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
    }
}
