package app.wld.linkup;

/**
 * Error sink for the log upload. It accepts any Throwable and changes no state.
 */
public final class IgnoreErrorHandler extends bk.i implements ak.l_2 {
    public static final IgnoreErrorHandler INSTANCE = new IgnoreErrorHandler();

    public IgnoreErrorHandler() {
        super(1);
    }

    @Override
    public Object j(Object obj) {
        a5.c_2.p((Throwable) obj, "it");
        return qj.n_2.a;
    }
}
