package linkup;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Error handler of the link-up requests: posts the error to the view model's error live data.
 */
public final class LinkupErrorPoster implements Function1<Throwable, Unit> {
    public final MutableLiveData<Throwable> errors;

    public LinkupErrorPoster(MutableLiveData<Throwable> errors) {
        this.errors = errors;
    }

    @Override
    public Unit invoke(Throwable error) {
        errors.postValue(error);
        return Unit.INSTANCE;
    }
}
