/*
 * Forwards a button click on the contacts screen to the activity's presenter, with the id given at
 * construction choosing the action: id 0 calls onSecondaryButtonClick, and any other id selects
 * option 3. Nothing happens when the presenter is null at click time.
 */
package ui.contact.listeners;

import android.view.View;

import app.contacts.ContactsListPresenter;

import com.solvedor.com.presentation.view.home.activities.home.contact.ContactsListActivity;

public final class ContactButtonListener implements View.OnClickListener {
    public final ContactsListActivity activity;
    public final int id;

    public ContactButtonListener(ContactsListActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (id) {
            case 0: {
                // The presenter is read on each click rather than captured at construction, so one
                // set later is still used.
                ContactsListPresenter presenter = this.activity.presenter;
                if (presenter != null) {
                    presenter.onSecondaryButtonClick();
                }
                break;
            }
            default: {
                ContactsListPresenter presenter = this.activity.presenter;
                if (presenter != null) {
                    presenter.onOptionSelected(3);
                }
                break;
            }
        }
    }
}
