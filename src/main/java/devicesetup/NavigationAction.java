package devicesetup;

/**
 * NoAction exposes one shared INSTANCE, and equals is not overridden, so comparisons go by
 * identity.
 */
public abstract class NavigationAction {

    public static final class NoAction extends NavigationAction {
        public static final NavigationAction.NoAction INSTANCE = new NavigationAction.NoAction();
    }
}
