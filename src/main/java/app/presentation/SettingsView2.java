/*
 * List-screen view whose presenter type is AlarmView. It shows titles, counts, items, errors,
 * dates and loading and enabled states, and has a default setPresenter.
 */
package app.presentation;

import app.base.ItemModel;
import app.base.PresenterView;

import java.util.List;

public interface SettingsView2 extends PresenterView<AlarmView> {
    void showTitle(String str);

    void showRetry(Runnable runnable);

    void showCount(int listSize);

    void showItem(int position, ItemModel model);

    void showItems(List<ItemModel> list);

    void setEnabledState(boolean isItemEnabled);

    void showMessage3(String str);

    void showEmptyState();

    void hideContent();

    void showPosition(int position);

    void setLoading2(boolean isLoad);

    void showError(String msg);

    void showDate(String st, Long id);

    void showId(Long id);

    // The name the trustees presenter calls on its view: hands the view its presenter.
    default void setPresenter(AlarmView presenter) {
        // Only forwards to showPresenterData from PresenterView, so implementations handle the
        // presenter there.
        showPresenterData(presenter);
    }
}
