package app.navigation2;

/**
 * A navigation command. A view model posts it (NavigationLiveData, OneShotLiveData) and the
 * observing screen hands itself in as the target, which the command then drives: starts an
 * activity, shows a dialog, swaps a fragment, finishes.
 *
 * @param <T> the screen type the command works on (an Activity, a Fragment, ...)
 */
public interface EventVisitable<T> extends viewcommands.ViewCommand {

    /** Runs the command on the given screen. */
    void navigate(T target);

    /** Runs the command on the fragment that observes it (the ViewCommand form). */
    @Override
    @SuppressWarnings("unchecked")
    default void applyTo(androidx.fragment.app.Fragment host) {
        navigate((T) host);
    }
}
