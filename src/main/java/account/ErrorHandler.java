package account;

import app.livedata.OneShotLiveData;

/**
 * Error callback of the account requests: the error goes to the screen's error stream.
 */
public final class ErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final OneShotLiveData<Throwable> errors;

    public ErrorHandler(OneShotLiveData<Throwable> errors) {
        super(1);
        this.errors = errors;
    }

    @Override
    public Object invoke(Object obj) {
        this.errors.postValue((Throwable) obj);
        return kotlin.Unit.INSTANCE;
    }
}
