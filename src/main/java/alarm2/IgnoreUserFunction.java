/*
 * Stateless singleton lambda taking one User; nothing is done with it beyond the null check.
 */
package alarm2;

import com.solvedor.com.data.model.user.User;

/**
 * Takes a User, discards it and always returns kotlin.Unit.a.
 */
public final class IgnoreUserFunction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final IgnoreUserFunction INSTANCE = new IgnoreUserFunction();

    @Override
    public Object invoke(Object p) {
        // A null argument throws from the null check; a non-User argument fails the cast first.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((User)p, "it");
        return kotlin.Unit.INSTANCE;
    }

    public IgnoreUserFunction() {
        super(1);
    }
}
