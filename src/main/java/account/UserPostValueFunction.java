/*
 * Function reference to OneShotLiveData.postValue for users; SecurityViewModel.load uses it to
 * publish the reloaded user into userEvent.
 */
package account;

import app.livedata.OneShotLiveData;
import com.solvedor.com.data.model.user.User;

public final class UserPostValueFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public UserPostValueFunction(Object obj) {
        super(1, obj, OneShotLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        User user = (User) obj;
        ((OneShotLiveData) receiver).postValue(user);
        return kotlin.Unit.INSTANCE;
    }
}
