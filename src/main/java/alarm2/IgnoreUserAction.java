/*
 * Stateless singleton lambda that takes a User, checks only that it is non-null, and returns Unit;
 * a null argument throws from the null check.
 */
package alarm2;

import com.solvedor.com.data.model.user.User;

public final class IgnoreUserAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final IgnoreUserAction INSTANCE = new IgnoreUserAction();

    @Override
    public Object invoke(Object p) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((User)p, "it");
        return kotlin.Unit.INSTANCE;
    }

    public IgnoreUserAction() {
        super(1);
    }
}
