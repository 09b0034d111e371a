/*
 * Kotlin function reference bound to a OneShotLiveData receiver. Invoking it casts the argument to
 * Throwable and hands it to that receiver's n, so a non-Throwable argument fails the cast.
 */
package auth;

import app.livedata.OneShotLiveData;

public final class ErrorPoster extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {

    public ErrorPoster(Object input) {
        super(1, input, OneShotLiveData.class,
                "postValue", "postValue(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Object invoke(Object throwable) {
        Throwable error = (Throwable) throwable;
        ((OneShotLiveData) this.receiver).n(error);
        return kotlin.Unit.INSTANCE;
    }
}
