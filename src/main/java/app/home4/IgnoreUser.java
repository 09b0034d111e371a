/*
 * Discards the User it receives; GcmTokenHandler passes INSTANCE as the success handler of the
 * profile update, so the updated user is not used.
 */
package app.home4;

import com.solvedor.com.data.model.user.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IgnoreUser extends Lambda implements Function1 {
    public static final IgnoreUser INSTANCE = new IgnoreUser();

    public IgnoreUser() {
        super(1);
    }

    public final void ignore(User user) {
    }

    @Override
    public Object invoke(Object object0) {
        this.ignore(((User)object0));
        return Unit.INSTANCE;
    }
}
