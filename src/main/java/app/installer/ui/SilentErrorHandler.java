package app.installer.ui;

/**
 * Swallows the throwable; nothing is shown or retried.
 */
public final class SilentErrorHandler extends bk.i implements ak.l_2 {
    public static final SilentErrorHandler INSTANCE = new SilentErrorHandler();

    public SilentErrorHandler() {
        super(1);
    }

    @Override
    public Object j(Object o) {
        a5.c_2.p((Throwable) o, "it");
        return qj.n_2.a;
    }
}
