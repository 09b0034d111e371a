package devicesetup;

/**
 * NoAction exposes one shared INSTANCE, and equals is not overridden, so comparisons go by
 * identity.
 */
public abstract class NavigationAction {

    /**
     * The name the zone-issue binding uses for the same single action: its INSTANCE is
     * NoAction.INSTANCE, which opens the issue category picker (see the fragment's observer).
     */
    public static final class Back {
        public static final NavigationAction.NoAction INSTANCE = NavigationAction.NoAction.INSTANCE;
    }

    public static final class NoAction extends NavigationAction {
        public static final NavigationAction.NoAction INSTANCE = new NavigationAction.NoAction();
    }
}
