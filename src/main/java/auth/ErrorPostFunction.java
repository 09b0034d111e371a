/*
 * Kotlin function reference bound to a OneShotLiveData. Each call casts its argument to Throwable
 * and hands it to that live data's n; verifyCode uses it for sign-in errors.
 */
package auth;

import app.livedata.OneShotLiveData;

public final class ErrorPostFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {

    public ErrorPostFunction(Object input) {
        super(1, input, OneShotLiveData.class,
                "postValue", "postValue(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Object invoke(Object p1) {
        Throwable input = (Throwable) p1;
        ((OneShotLiveData) this.receiver).n(input);
        return kotlin.Unit.INSTANCE;
    }

}
