/*
 * Adapts OneShotLiveData.postValue on the receiver into a Kotlin function, so the contacts stream
 * in WebCardsViewModel sends its errors to the shared error LiveData.
 */
package followme;

import app.livedata.OneShotLiveData;

import kotlin.Unit;

public final class ContactsErrorPoster extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public ContactsErrorPoster(Object obj) {
        super(1, obj, OneShotLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
    }

    @Override
    public final Object invoke(Object p0) {
        ((OneShotLiveData) this.receiver).postValue((Throwable) p0);
        return Unit.INSTANCE;
    }
}
