/*
 * Kotlin function that posts each WebCardsData it gets to the wrapped MutableLiveData; its code
 * matches CardsPoster.
 */
package followme;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;

public final class WebCardsPoster extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public WebCardsPoster(Object obj) {
        super(1, obj, MutableLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
    }

    @Override
    public final Object invoke(Object data) {
        ((MutableLiveData) this.receiver).postValue((WebCardsData) data);
        return Unit.INSTANCE;
    }
}
