package base;

import app.navigation2.EventVisitable;

/**
 * The view side the presenters talk to: progress, errors, refreshing and screen events. Screens
 * that already implement the PresenterView members get the rest from them: progress is the
 * loading state, an error is shown as an exception, and an event is a navigation command run on
 * the screen.
 */
public interface BaseView {
    void setLoading(boolean loading);

    void setRefreshing(boolean refreshing);

    void showException(Throwable error);

    void showDetails(EventVisitable eventVisitable);

    default void showProgress(boolean show) {
        setLoading(show);
    }

    default void showError(Throwable error) {
        showException(error);
    }

    default void handleEvent(EventVisitable event) {
        showDetails(event);
    }
}
