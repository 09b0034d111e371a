package app.contacts;

/**
 * Presenter of the home users screen (ContactsListActivity) as the row listeners call it. The
 * screen's presenter (app.presentation.AlarmView) is one.
 */
public interface ContactsListPresenter {

    /** A row was swiped: asks to confirm deleting the contact at this position. */
    void onContactClicked(int position);
}
