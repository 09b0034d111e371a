/*
 * Feeds a MutableLiveData from a callback. This function reference is bound to the LiveData given
 * to the constructor, and each call casts its argument to String and posts it with postValue, so
 * it works off the main thread.
 */
package app.home4;

import kotlin.jvm.functions.Function1;
import androidx.lifecycle.MutableLiveData;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class StringPoster extends FunctionReferenceImpl
        implements Function1 {
    public StringPoster(Object liveData) { super(1, liveData, MutableLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0); }

    @Override
    public Object invoke(Object o) {
        String string = (String) o;
        ((MutableLiveData) this.receiver).postValue(string);
        return Unit.INSTANCE;
    }
}
