/*
 * Function reference bound to a MutableLiveData; each call casts its value to List and posts it
 * with postValue from any thread.
 */
package followme.ui;

import java.util.List;

public final class ListPostFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public ListPostFunction(Object obj) {
        super(1, obj, androidx.lifecycle.MutableLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        List list = (List) obj;
        ((androidx.lifecycle.MutableLiveData) receiver).postValue(list);
        return kotlin.Unit.INSTANCE;
    }
}
