/*
 * Observer and swipe-to-refresh listener for HomeDetailsFragment with three observer roles chosen
 * by n: 0 loads a contacts list into the members adapter, 1 re-applies the fragment's menu
 * visibility, and any other value asks the fragment to post a contacts update. A pull-to-refresh
 * gesture, whatever n is, asks the fragment's view model to refresh.
 */
package app.home3;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;

import app.device2.DevicesAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ContactsRefreshObserver implements SwipeRefreshLayout.OnRefreshListener,
        Observer<Object> {
    public final int n;
    public final HomeDetailsFragment fragment;

    public ContactsRefreshObserver(HomeDetailsFragment homeDetailsFragment, int i) {
        this.n = i;
        this.fragment = homeDetailsFragment;
    }

    @Override
    public void onChanged(Object obj) {
        switch (this.n) {
            case 0:
                HomeDetailsFragment homeDetailsFragment = this.fragment;
                List contacts = (List) obj;
                int i = HomeDetailsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(homeDetailsFragment, "this$0");
                if (contacts != null) {
                    contacts.size();
                }
                // A null list leaves the recycler and adapter untouched.
                if (contacts != null) {
                    ViewGroup viewGroup = homeDetailsFragment.contactsRecycler;
                    if (viewGroup != null) {
                        viewGroup.setVisibility(View.VISIBLE);
                        DevicesAdapter membersAdapter = homeDetailsFragment.getMembersAdapter();
                        // The expanded row is reset to -1 before the list is swapped, so an index
                        // from the old list cannot point into the new one; the header position is
                        // recomputed afterwards.
                        membersAdapter.expandedPosition = -1;
                        membersAdapter.devices = contacts;
                        homeDetailsFragment.getMembersAdapter().updateWldHeaderPosition();
                        return;
                    }
                    // Reached only when the fragment's recycler view was never set; this throws
                    // rather than returning.
                    Intrinsics.throwUninitializedPropertyAccessException("mRecyclerView");
                    throw null;
                }
                return;
            case 1:
                HomeDetailsFragment homeDetailsFragment2 = this.fragment;
                Boolean it = (Boolean) obj;
                int i2 = HomeDetailsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(homeDetailsFragment2, "this$0");
                if (it != null) {
                    it.booleanValue();
                    // Any non-null value, true or false, triggers the same off-then-on toggle and
                    // leaves the menu visible; null is ignored.
                    homeDetailsFragment2.setMenuVisibility(false);
                    homeDetailsFragment2.setMenuVisibility(true);
                    return;
                }
                return;
            default:
                HomeDetailsFragment homeDetailsFragment3 = this.fragment;
                Boolean isLiveAlone = (Boolean) obj;
                int i3 = HomeDetailsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(homeDetailsFragment3, "this$0");
                // The Boolean is not read; any emission, even null, leads to postContactsUpdate.
                homeDetailsFragment3.postContactsUpdate();
                return;
        }
    }

    @Override
    public void onRefresh() {
        HomeDetailsFragment homeDetailsFragment = this.fragment;
        int i = HomeDetailsFragment.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(homeDetailsFragment, "this$0");
        homeDetailsFragment.getViewModel().refresh();
    }
}
