/*
 * A bound reference to MutableLiveData.postValue: it posts the list it receives to the live data
 * given to the constructor and returns Unit, so it may be called from any thread.
 */
package linkup2;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;

import java.util.List;

public final class ListPosterFunction extends FunctionReference implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object p1) {
        List list = (List) p1;
        ((MutableLiveData) getBoundReceiver()).postValue(list);
        return Unit.INSTANCE;
    }

    public ListPosterFunction(Object p1) {
        super(1, p1, MutableLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
    }
}
