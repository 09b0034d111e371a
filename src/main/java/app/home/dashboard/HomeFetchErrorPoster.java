/*
 * Makes the receiver's OneShotLiveData.postValue callable as a Function1 error handler.
 * HomeViewModel2 passes errorSubject to it for the MDU lookup that tapping a type 1 info card
 * starts; invoke posts the Throwable and returns Unit.
 */
package app.home.dashboard;

import app.livedata.OneShotLiveData;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class HomeFetchErrorPoster extends FunctionReferenceImpl implements Function1 {
    public HomeFetchErrorPoster(Object obj) {
        super(1, obj, OneShotLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Object invoke(Object p0) {

        // Only Throwable arguments pass this cast; others throw ClassCastException.
        Throwable error = (Throwable) p0;
        ((OneShotLiveData) this.receiver).postValue(error);
        return Unit.INSTANCE;
    }
}
