/*
 * Adapts MutableLiveData.postValue on the wrapped receiver into a one-argument Kotlin function, so
 * an Rx success callback can post each WebCardsData to that LiveData.
 */
package followme;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;

public final class CardsPoster extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public CardsPoster(Object obj) {
        super(1, obj, MutableLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
    }

    @Override
    public final Object invoke(Object data) {
        ((MutableLiveData) this.receiver).postValue((WebCardsData) data);
        // Function1 must return a value, so the void postValue call is followed by Unit.
        return Unit.INSTANCE;
    }
}
