/*
 * Posted work that pushes a contact list into one of two adapters of a HomeUserAddingActivity,
 * chosen by kind. The search branch replaces the adapter's items only if that adapter exists. The
 * other branch diffs the list into the recent contacts adapter, then shows the trustees list and
 * hides the empty-state text. In that branch a missing adapter or view ends in a throw instead of
 * being skipped.
 */
package app.listeners;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.base.MultiTypeAdapter;
import com.solvedor.com.presentation.view.home.activities.HomeUserAddingActivity;
import app.device2.GsonContactList;
import app.device2.PhoneContactItem;
import data.json.GsonProvider;

import java.util.List;

/**
 * Applies new contact list to adapter
 */
public final class ContactsUpdateRunnable implements Runnable {
  // 0 fills the search adapter, any other value the recent contacts adapter
  public final int kind;
  public final HomeUserAddingActivity activity;
  public final List items;

  public ContactsUpdateRunnable(HomeUserAddingActivity activity,
                                List items, int kind) {
    this.kind = kind;
    this.activity = activity;
    this.items = items;
  }

  @Override public final void run() {
    switch (kind){
      case 0:{
        HomeUserAddingActivity activity = this.activity;
        List items = this.items;

        a5.c_2.p(activity, "this$0");
        a5.c_2.p(items, "$items");
        MultiTypeAdapter<PhoneContactItem> searchAdapter = activity.searchAdapter;
        // If the search adapter is unset, the new items are dropped.
        if (searchAdapter != null) {
          searchAdapter.setItems(items);
        }

      }
      break;
      default:{
        HomeUserAddingActivity activity = this.activity;
        List items = this.items;

        a5.c_2.p(activity, "this$0");
        a5.c_2.p(items, "$items");
        MultiTypeAdapter recentContactsAdapter = activity.recentContactsAdapter;
        if (recentContactsAdapter == null) {
          a5.c_2.M("recentContactsAdapter");
          throw null;
        }

        // The old items must be read before setItemsWithDiff replaces them, because
        // GsonContactList is built from both the old and the new list.
        List currentItems = recentContactsAdapter.items;
        // The third argument is taken from activity.dependencyLazy and cast to GsonProvider.
        GsonContactList contactList =
            new GsonContactList(currentItems, items, ((GsonProvider) activity.dependencyLazy.getValue()));

        MultiTypeAdapter adapter = activity.recentContactsAdapter;
        if (adapter != null) {
          adapter.setItemsWithDiff(items, contactList, false);

          ViewGroup recyclerViewTrustees = activity.recyclerViewTrustees;
          if (recyclerViewTrustees != null) {
            // Once items arrive, the list is shown and the no-recent-contacts text hidden. This
            // happens even when the new list is empty.
            recyclerViewTrustees.setVisibility(View.VISIBLE);

            TextView noRecentContactsText = activity.noRecentContactsText;
            if (noRecentContactsText != null) {
              noRecentContactsText.setVisibility(View.GONE);
            } else {
              a5.c_2.M("tvNoRecentContacts");
              throw null;
            }
          } else {
            a5.c_2.M("recyclerViewTrustees");
            throw null;
          }
        } else {
          a5.c_2.M("recentContactsAdapter");
          throw null;
        }

      }
      break;
    }

  }
}
