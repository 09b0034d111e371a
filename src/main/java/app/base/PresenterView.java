/*
 * Callbacks a screen implements so its presenter can push details, errors, messages, data and
 * loading or refresh state to it.
 */
package app.base;

import app.navigation2.EventVisitable;
import presenter.PresenterContract;

public interface PresenterView<P extends PresenterContract> {
    void showDetails(EventVisitable eventVisitable);

    void showException(Throwable error);

    void showMessage(String message);

    void showPresenterData(P presenter);

    void setLoading(boolean loading);

    void setRefreshing(boolean refreshing);
}
