package app.card;

/**
 * Ignores errors of the home cards stream.
 */
public final class IgnoreErrorAction extends bk.i implements ak.l_2 {
    /**
     * Shared single instance. It keeps no state.
     */
    public static final IgnoreErrorAction instance = new IgnoreErrorAction();

    /**
     * Returns the unit value and discards the error.
     */
    @Override
    public Object j(Object o) {
            return qj.n_2.a;
    }

    public IgnoreErrorAction() {
        super(1);
    }
}
