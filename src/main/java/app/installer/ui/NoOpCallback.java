package app.installer.ui;

/**
 * Completion callback that does nothing. One shared instance is created when the class loads.
 */
public final class NoOpCallback extends bk.i implements ak.a_2 {
    public static final NoOpCallback INSTANCE;

    public Object b() {
        return qj.n_2.a;
    }

    static {
        NoOpCallback callback = new NoOpCallback();
        INSTANCE = callback;
    }

    public NoOpCallback() {
        super(0);
    }
}
