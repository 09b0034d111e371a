/*
 * Runnable that applies a contacts snapshot to HomeDetailsFragment. It shows or hides the home
 * contacts title and list together, then hands the list to the contacts adapter and redraws it.
 */
package app.home3;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ContactsUpdateRunnable implements Runnable {
    public final HomeDetailsFragment fragment;
    /**
     * True makes the title and list VISIBLE; false makes both GONE, which also frees their layout
     * space.
     */
    public final boolean visible;
    public final List contacts;

    public ContactsUpdateRunnable(HomeDetailsFragment homeDetailsFragment, boolean z, List list) {
        this.fragment = homeDetailsFragment;
        this.visible = z;
        this.contacts = list;
    }

    @Override
    public final void run() {
        HomeDetailsFragment homeDetailsFragment = this.fragment;
        boolean z = this.visible;
        List contacts = this.contacts;
        int i = HomeDetailsFragment.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(homeDetailsFragment, "this$0");
        // Throws if the contacts list is null, before any view changes.
        Intrinsics.checkNotNullParameter(contacts, "$contacts");
        TextView textView = homeDetailsFragment.homeContactsTitle;
        // Views are checked title first, so if the title was never set this throws before the
        // list's visibility changes.
        if (textView != null) {
            textView.setVisibility(z ? View.VISIBLE : View.GONE);
            ViewGroup viewGroup = homeDetailsFragment.homeContactsRecycler;
            if (viewGroup != null) {
                viewGroup.setVisibility(z ? View.VISIBLE : View.GONE);
                HomeDetailsFragment.ContactsAdapter contactsAdapter = homeDetailsFragment.contactsAdapter;
                // A missing adapter leaves the new visibility in place but the data unchanged;
                // notifyDataSetChanged redraws every row.
                if (contactsAdapter != null) {
                    contactsAdapter.contacts = contacts;
                    contactsAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("rvHomeContacts");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tvHomeContactsTitle");
        throw null;
    }
}
