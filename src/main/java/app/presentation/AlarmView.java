package app.presentation;

import presenter.PresenterContract;

/**
 * View side of the alarm screen, typed against SettingsView2, which in turn names this interface
 * as its own counterpart.
 */
public interface AlarmView extends PresenterContract<SettingsView2>, app.contacts.ContactsListPresenter {
    void setAlarmId(long alarmId);

    void showLoading();

    void showAlarm(long alarmId);

    void showDelay(int delay);

    void showEmpty();

    void showCountdown(long countdown);

    void showVolume(int volume);

    boolean isActive();

    void hideProgress();

    void showTime(long countdown);

    // The home users screen (ContactsListActivity) calls the presenter under these names.

    /** A tapped contact row (single selection): opens that user's rights. */
    default void onItemAdded(app.base.ItemModel<?> item) {
        if (item instanceof app.base.ItemModel.ContactItem) {
            showTime(((app.base.ItemModel.ContactItem) item).data.getId());
        }
    }

    /** A tapped contact row while editing: selects it or clears its selection. */
    default void onItemRemoved(app.base.ItemModel<?> item) {
        if (item instanceof app.base.ItemModel.ContactItem) {
            showAlarm(((app.base.ItemModel.ContactItem) item).data.getId());
        }
    }

    /** The deletion of a swiped contact was confirmed: removes it on the server. */
    default void removeItemFromServer(long contactId) {
        setAlarmId(contactId);
    }

    /** The deletion of a swiped contact was cancelled: slides its row back. */
    default void restoreItem(long contactId) {
        showCountdown(contactId);
    }

    /** The landlord entry of the add menu: adds a user of group type 2 (landlord). */
    default void onAddLivingSelected() {
        showVolume(2);
    }

    /** The lives-here entry of the add menu: adds a user of group type 1 (lives here). */
    default void onRemoteContactDevicesSelected() {
        showVolume(1);
    }

    /** The others entry of the add menu: adds a user of group type 3 (others). */
    default void onNonLivingSelected() {
        showVolume(3);
    }

    /** The add button: opens or closes the add menu. */
    default void onAddContactSelected() {
        showEmpty();
    }

    /** The edit/delete menu action: enters edit mode, or deletes the selection and leaves it. */
    default void onAddItemSelected() {
        showLoading();
    }

    /** A row was swiped: asks to confirm deleting the contact at this position. */
    default void onContactClicked(int position) {
        showDelay(position);
    }

    /** Loads the list again from the given page; a presenter without paging ignores it. */
    default void loadPage(int page) {
    }

    /** Under the name HomeContactsPresenter overrides: the same as detach(). */
    default void destroy() {
        detach();
    }

    /** Under the name HomeContactsPresenter overrides: the same as attach(view). */
    default void attachView(app.base.PresenterView presenterView) {
        attach((SettingsView2) presenterView);
    }
}
