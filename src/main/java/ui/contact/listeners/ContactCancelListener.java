/*
 * Reports a cancelled contact dialog to the activity's presenter by calling onDialogDismissed with
 * the contact id stored at construction. Both branches of the id switch make the same call, so
 * every id behaves alike. Nothing happens when the presenter is null.
 */
package ui.contact.listeners;

import android.content.DialogInterface;

import app.contacts.ContactsListPresenter;

import com.solvedor.com.presentation.view.home.activities.home.contact.ContactsListActivity;

public final class ContactCancelListener implements DialogInterface.OnCancelListener {

    public final int id;
    public final ContactsListActivity activity;
    /**
     * The contact the dialog was shown for, passed back unchanged to the presenter.
     */
    public final long mContactId;

    public ContactCancelListener(ContactsListActivity activity, long contactId, int id) {
        this.id = id;
        this.activity = activity;
        this.mContactId = contactId;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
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
