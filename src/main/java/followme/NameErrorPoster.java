/*
 * Kotlin function that posts each Throwable to the wrapped OneShotLiveData; WebCardsViewModel
 * attaches it as the error handler of the notifier's timeText stream.
 */
package followme;

import app.livedata.OneShotLiveData;

import kotlin.Unit;

public final class NameErrorPoster extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public NameErrorPoster(Object obj) {
        super(1, obj, OneShotLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
    }

    @Override
    public final Object invoke(Object e) {
        ((OneShotLiveData) this.receiver).postValue((Throwable) e);
        return Unit.INSTANCE;
    }
}
