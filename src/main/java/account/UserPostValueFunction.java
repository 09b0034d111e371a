package account;

import app.livedata.OneShotLiveData;
import com.solvedor.com.data.model.user.User;

/**
 * Sends each User to the bound OneShotLiveData through postValue.
 */
public final class UserPostValueFunction extends bk.h_2 implements ak.l_2 {
    public UserPostValueFunction(Object obj) {
        super(1, obj, OneShotLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Object j(Object obj) {
        User user = (User) obj;
        ((OneShotLiveData) r).postValue(user);
        return qj.n_2.a;
    }
}
