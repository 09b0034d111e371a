package linkup2;

import app.livedata.OneShotLiveData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Error callback of the requirements load: posts each Throwable to the view model's error stream,
 * so errors can be delivered from any thread.
 */
public final class ErrorConsumer implements Function1<Throwable, Unit> {
    public final OneShotLiveData<Throwable> errors;

    public ErrorConsumer(OneShotLiveData<Throwable> errors) {
        this.errors = errors;
    }

    @Override
    public Unit invoke(Throwable error) {
        errors.postValue(error);
        return Unit.INSTANCE;
    }
}
