package app.installer;

import java.util.Objects;

/**
 * Receives errors from the user socket subscription.
 */
public final class UserSocketErrorHandler extends bk.h_2 implements ak.l_2 {
    public UserSocketErrorHandler(Object userSocketManager) {
        super(1, userSocketManager, UserSocketManager.class, "processUserSocketError", "processUserSocketError(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public Object j(Object p1) {
        a5.c_2.p((Throwable) p1, "p0");

        // Throws only if no manager is bound; the error itself triggers no other action.
        Objects.requireNonNull((UserSocketManager) this.r);

        return qj.n_2.a;
    }
}
