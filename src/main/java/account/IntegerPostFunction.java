/*
 * Function reference to MutableLiveData.postValue for Integers; SettingsViewModel uses it to
 * publish each badge count into notificationCount.
 */
package account;

import androidx.lifecycle.MutableLiveData;

public final class IntegerPostFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public IntegerPostFunction(Object obj) {
        super(1, obj, MutableLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // postValue keeps only the latest count if several arrive before the main thread delivers
        // them.
        Integer count = (Integer) obj;
        ((MutableLiveData) receiver).postValue(count);
        return kotlin.Unit.INSTANCE;
    }
}
