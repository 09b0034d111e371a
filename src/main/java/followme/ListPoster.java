/*
 * Kotlin function that posts each emitted List to the wrapped MutableLiveData; WebCardsViewModel
 * uses it for the contact lists built from the invitations subject.
 */
package followme;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import kotlin.Unit;

public final class ListPoster extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public ListPoster(Object obj) {
        super(1, obj, MutableLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
    }

    @Override
    public final Object invoke(Object contacts) {
        ((MutableLiveData) this.receiver).postValue((List) contacts);
        return Unit.INSTANCE;
    }
}
