/*
 * Handles a dialog button press by calling the presenter's onDialogDismissed with the stored
 * contact id. Every id value takes the same path, and a null presenter turns the click into a
 * no-op.
 */
package ui.contact.listeners;

import android.content.DialogInterface;

import app.contacts.ContactsListPresenter;

import com.solvedor.com.presentation.view.home.activities.home.contact.ContactsListActivity;

public final class ContactDeleteListener implements DialogInterface.OnClickListener {
    public final ContactsListActivity activity;
    public final long mContactId;
    public final int id;

    public ContactDeleteListener(ContactsListActivity activity, long contactId, int id) {
        this.id = id;
        this.activity = activity;
        this.mContactId = contactId;
    }

    /**
     * The button index i is not read, so any dialog buttons wired to this listener act the same.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (id) {
            case 0: {
                ContactsListPresenter presenter = this.activity.presenter;
                if (presenter != null) {
                    presenter.onDialogDismissed(this.mContactId);
                }
                break;
            }
            default: {
                ContactsListPresenter presenter = this.activity.presenter;
                if (presenter != null) {
                    presenter.onDialogDismissed(this.mContactId);
                }
                break;
            }
        }
    }
}
