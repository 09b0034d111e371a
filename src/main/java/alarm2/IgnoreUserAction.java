package alarm2;

import com.solvedor.com.data.model.user.User;

/**
 * Like IgnoreUserFunction, takes a User and discards it.
 */
public final class IgnoreUserAction extends bk.i implements ak.l_2 {
    public static final IgnoreUserAction INSTANCE = new IgnoreUserAction();

    @Override
    public Object j(Object p) {
        a5.c_2.p((User)p, "it");
        return qj.n_2.a;
    }

    public IgnoreUserAction() {
        super(1);
    }
}
