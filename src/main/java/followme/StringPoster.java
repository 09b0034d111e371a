/*
 * Kotlin function that posts each emitted String to the wrapped MutableLiveData; the view model
 * feeds it the notifier's timeText values for nameLiveData.
 */
package followme;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;

public final class StringPoster extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public StringPoster(Object obj) {
        super(1, obj, MutableLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
    }

    @Override
    public final Object invoke(Object p0) {
        ((MutableLiveData) this.receiver).postValue((String) p0);
        return Unit.INSTANCE;
    }
}
