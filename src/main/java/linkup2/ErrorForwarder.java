package linkup2;

import app.livedata.OneShotLiveData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Error callback that posts each Throwable to the view model's error stream.
 */
public final class ErrorForwarder implements Function1<Throwable, Unit> {
    public final OneShotLiveData<Throwable> errors;

    public ErrorForwarder(OneShotLiveData<Throwable> errors) {
        this.errors = errors;
    }

    @Override
    public Unit invoke(Throwable error) {
        errors.postValue(error);
        return Unit.INSTANCE;
    }
}
