package app.home4;

import kotlin.jvm.functions.Function1;
import app.livedata.OneShotLiveData;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Error handler of the homes stream of HomeViewModel: forwards each Throwable to the
 * OneShotLiveData given at construction through its postValue method.
 */
public final class HomesSubjectErrorPoster extends FunctionReferenceImpl
        implements Function1 {
    public HomesSubjectErrorPoster(Object liveData) { super(1, liveData, OneShotLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0); }

    @Override
    public Object invoke(Object o) {
        Throwable throwable = (Throwable) o;
        ((OneShotLiveData) this.receiver).postValue(throwable);
        return Unit.INSTANCE;
    }
}
