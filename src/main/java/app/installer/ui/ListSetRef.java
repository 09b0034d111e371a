/*
 * Function reference to setValue of a MutableLiveData receiver: each List passed to invoke is set
 * directly as the new value, and Unit is returned for Rx callbacks.
 */
package app.installer.ui;

import androidx.lifecycle.MutableLiveData;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ListSetRef extends FunctionReferenceImpl implements Function1 {
    public ListSetRef(Object receiver) {
        super(1, receiver, MutableLiveData.class, "setValue", "setValue(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        List p1 = (List) o;
        ((MutableLiveData) this.receiver).setValue(p1);
        return Unit.INSTANCE;
    }
}
