package app.helpme2;

/**
 * Shared action that does nothing, for callers that need one.
 */
public final class NoOpAction extends bk.i implements ak.a_2 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public Object b() {
        return qj.n_2.a;
    }
}
