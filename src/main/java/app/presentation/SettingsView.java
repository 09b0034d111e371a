package app.presentation;

import app.base.ItemModel;
import app.navigation2.EventVisitable;
import app.navigation2.HomeListFactory;
import java.util.List;
import presenter.PresenterContract;

/**
 * The home users list screen (ContactsListActivity) as a {@link SettingsView2}: the list
 * presenters (HomeContactsPresenter, the trustee presenters) call the SettingsView2 methods, which
 * lead here to the screen's own names.
 */
public interface SettingsView extends SettingsView2 {

    /** Leaves edit mode: swiping on, single-selection rows, add button shown. */
    void showContent();

    void showContacts(List<ItemModel<?>> items);

    /** Asks to confirm deleting the contact with this full name. */
    void showEnableConfirmationDialog(String fullName, long id);

    /** Warns that the contact is the last user able to manage the home before deleting it. */
    void showSwitchConfirmationDialog(long id);

    void showSavedItemsCount(String amount);

    void showErrorDialog(Runnable onPositiveListener);

    void setPresenter(PresenterContract<?> presenter);

    /** Slides a swiped row back to its place. */
    void showItemByPosition(int itemPosition);

    void addItemByPosition(int itemPosition, ItemModel<?> item);

    void showItemThenDetails(HomeListFactory<?> rootModel);

    void removeItemByPosition(int itemPosition);

    @Override
    default void showEmptyState() {
        showContent();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    default void showItems(List<ItemModel> list) {
        showContacts((List) list);
    }

    @Override
    default void showDate(String fullName, Long id) {
        showEnableConfirmationDialog(fullName, id);
    }

    @Override
    default void showId(Long id) {
        showSwitchConfirmationDialog(id);
    }

    /** The number of selected users, shown in the title while editing. */
    @Override
    default void showError(String count) {
        showSavedItemsCount(count);
    }

    @Override
    default void showRetry(Runnable runnable) {
        showErrorDialog(runnable);
    }

    @Override
    default void showCount(int position) {
        showItemByPosition(position);
    }

    @Override
    default void showItem(int position, ItemModel model) {
        addItemByPosition(position, model);
    }

    @Override
    default void showPosition(int position) {
        removeItemByPosition(position);
    }

    @Override
    default void showPresenterData(AlarmView presenter) {
        setPresenter((PresenterContract<?>) presenter);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    default void showDetails(EventVisitable eventVisitable) {
        showItemThenDetails(eventVisitable::navigate);
    }
}
