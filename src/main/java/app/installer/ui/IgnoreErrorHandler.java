package app.installer.ui;

/**
 * Swallows the throwable; nothing is shown or retried.
 */
public final class IgnoreErrorHandler extends bk.i implements ak.l_2 {
    public static final IgnoreErrorHandler INSTANCE = new IgnoreErrorHandler();

    public IgnoreErrorHandler() {
        super(1);
    }

    @Override
    public Object j(Object o) {
        a5.c_2.p((Throwable) o, "it");
        return qj.n_2.a;
    }
}
