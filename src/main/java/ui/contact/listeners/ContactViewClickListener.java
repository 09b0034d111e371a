/*
 * Routes a view click on the contacts screen to the activity's presenter: id 0 selects option 4,
 * and any other id calls onActionButtonClick. The presenter is fetched at click time, and the
 * click is dropped when it is null.
 */
package ui.contact.listeners;

import android.view.View;

import app.contacts.ContactsListPresenter;

import com.solvedor.com.presentation.view.home.activities.home.contact.ContactsListActivity;

public final class ContactViewClickListener implements View.OnClickListener {
    public final ContactsListActivity activity;
    /**
     * Only 0 is told apart from every other value in onClick.
     */
    public final int id;

    public ContactViewClickListener(ContactsListActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (id) {
            case 0: {
                ContactsListPresenter presenter = this.activity.presenter;
                if (presenter != null) {
                    presenter.onOptionSelected(4);
                }
                break;
            }
            default: {
                ContactsListPresenter presenter = this.activity.presenter;
                if (presenter != null) {
                    presenter.onActionButtonClick();
                }
                break;
            }
        }
    }
}
