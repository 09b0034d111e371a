/*
 * Kotlin function reference bound to a MutableLiveData: each Integer it receives is posted with
 * postValue and Unit is returned; a non-Integer argument fails the cast.
 */
package alarm2;

import androidx.lifecycle.MutableLiveData;

public final class PostAlarmValueFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    @Override
    public Object invoke(Object p) {
        ((MutableLiveData)this.receiver).postValue((Integer)p);
        return kotlin.Unit.INSTANCE;
    }

    public PostAlarmValueFunction(Object receiver) {
        super(1, receiver, MutableLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
    }
}
