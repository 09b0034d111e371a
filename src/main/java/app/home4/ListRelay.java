/*
 * Feeds a MutableLiveData from a callback. This function reference is bound to the LiveData given
 * to the constructor, and each call casts its argument to List and posts it with postValue, so it
 * works off the main thread.
 */
package app.home4;

import kotlin.jvm.functions.Function1;
import androidx.lifecycle.MutableLiveData;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ListRelay extends FunctionReferenceImpl
        implements Function1 {
    public ListRelay(Object liveData) { super(1, liveData, MutableLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0); }

    @Override
    public Object invoke(Object o) {
        List list = (List) o;
        ((MutableLiveData) this.receiver).postValue(list);
        return Unit.INSTANCE;
    }
}
