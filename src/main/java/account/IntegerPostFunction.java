package account;

import androidx.lifecycle.MutableLiveData;

/**
 * Sends each Integer to the bound MutableLiveData through postValue.
 */
public final class IntegerPostFunction extends bk.h_2 implements ak.l_2 {
    public IntegerPostFunction(Object obj) {
        super(1, obj, MutableLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Object j(Object obj) {
        Integer count = (Integer) obj;
        ((MutableLiveData) r).postValue(count);
        return qj.n_2.a;
    }
}
