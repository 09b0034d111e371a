package account;

import androidx.lifecycle.MutableLiveData;
import com.solvedor.com.data.model.user.User;

/**
 * Sends each User a request delivers (the account screen's reloaded user) to the bound LiveData
 * through postValue.
 */
public final class HomeListFactory extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public HomeListFactory(Object obj) {
        super(1, obj, MutableLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        ((MutableLiveData) receiver).postValue((User) obj);
        return kotlin.Unit.INSTANCE;
    }
}
