package app.wld.linkup;

/**
 * Completion for the log upload. It does nothing and returns the unit value.
 */
public final class EmptyCompletion extends bk.i implements ak.a_2 {
    public static final EmptyCompletion INSTANCE = new EmptyCompletion();

    public EmptyCompletion() {
        super(0);
    }

    @Override
    public Object b() {
        return qj.n_2.a;
    }
}
