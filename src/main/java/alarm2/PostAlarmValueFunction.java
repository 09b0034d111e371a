package alarm2;

import androidx.lifecycle.MutableLiveData;

/**
 * Posts each Integer it receives to the MutableLiveData passed as receiver.
 */
public final class PostAlarmValueFunction extends bk.h_2 implements ak.l_2 {
    @Override
    public Object j(Object p) {
        ((MutableLiveData)this.r).postValue((Integer)p);
        return qj.n_2.a;
    }

    public PostAlarmValueFunction(Object receiver) {
        super(1, receiver, MutableLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
    }
}
