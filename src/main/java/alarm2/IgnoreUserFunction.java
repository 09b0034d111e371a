package alarm2;

import com.solvedor.com.data.model.user.User;

/**
 * Takes a User, discards it and always returns qj.n_2.a.
 */
public final class IgnoreUserFunction extends bk.i implements ak.l_2 {
    public static final IgnoreUserFunction INSTANCE = new IgnoreUserFunction();

    @Override
    public Object j(Object p) {
        a5.c_2.p((User)p, "it");
        return qj.n_2.a;
    }

    public IgnoreUserFunction() {
        super(1);
    }
}
