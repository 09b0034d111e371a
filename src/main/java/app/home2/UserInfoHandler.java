package app.home2;

import com.solvedor.com.data.model.user.User;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the user fetched from the server. Kind 3 (UserRepositoryImpl.fetchUser) stores the user
 * locally and passes the same object on.
 */
public final class UserInfoHandler implements Function {
    public final UserRepositoryImpl owner;
    public final int kind;

    public UserInfoHandler(UserRepositoryImpl owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        User user = (User) value;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(user, "user");
        owner.userStorage.save(user);
        return user;
    }
}
