/*
 * Passes a tapped contact row to the presenter's onContactClicked. The index comes from the
 * holder's current adapter position, and the position argument is never read, so the index
 * reflects the adapter at click time.
 */
package ui.contact.listeners;

import androidx.recyclerview.widget.RecyclerView;

import app.contacts.ContactsListPresenter;
import app.contacts.adapter.ItemSelectionListener;

import com.solvedor.com.presentation.view.home.activities.home.contact.ContactsListActivity;

public final class ContactViewHolderListener implements ItemSelectionListener {
    public final ContactsListActivity activity;

    public ContactViewHolderListener(ContactsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(RecyclerView.ViewHolder viewHolder, int position) {
        // RecyclerView returns NO_POSITION here when the holder is no longer bound to an adapter
        // item, and that value is passed on as is.
        int holderPosition = viewHolder.getAdapterPosition();
        ContactsListPresenter presenter = this.activity.presenter;
        if (presenter != null) {
            presenter.onContactClicked(holderPosition);
        }
    }
}
