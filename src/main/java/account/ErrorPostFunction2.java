/*
 * Kotlin function reference bound to a OneShotLiveData's postValue; SettingsViewModel passes it
 * the errors of the badge count subscription.
 */
package account;

import app.livedata.OneShotLiveData;

public final class ErrorPostFunction2 extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public ErrorPostFunction2(Object obj) {
        super(1, obj, OneShotLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // The cast fails on a non-Throwable item before anything is posted.
        Throwable error = (Throwable) obj;
        ((OneShotLiveData) receiver).postValue(error);
        return kotlin.Unit.INSTANCE;
    }
}
