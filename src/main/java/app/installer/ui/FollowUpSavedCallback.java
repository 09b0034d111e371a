package app.installer.ui;

/**
 * A successful follow-up save needs no action. All callers share one instance.
 */
public final class FollowUpSavedCallback extends bk.i implements ak.a_2 {
    public static final FollowUpSavedCallback INSTANCE = new FollowUpSavedCallback();

    @Override
    public Object b() {
        return qj.n_2.a;
    }

    public FollowUpSavedCallback() {
        super(0);
    }
}
