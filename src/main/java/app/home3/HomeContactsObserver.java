/*
 * Observer for HomeDetailsFragment with three roles chosen by n: 0 mirrors a refreshing flag onto
 * the swipe-refresh layout, 1 replaces the members adapter's invite list, and any other value sets
 * the adapter's live-alone flag. Each adapter change in the last two roles ends with
 * updateWldHeaderPosition, so the header position follows the new content.
 */
package app.home3;

import androidx.lifecycle.Observer;

import java.util.List;

import app.binding.RefreshListBinding;
import app.device2.DevicesAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class HomeContactsObserver implements Observer<Object> {
    public final int n;
    public final HomeDetailsFragment fragment;

    public HomeContactsObserver(HomeDetailsFragment homeDetailsFragment, int i) {
        this.n = i;
        this.fragment = homeDetailsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.n) {
            case 0:
                HomeDetailsFragment homeDetailsFragment = this.fragment;
                Boolean isRefreshing = (Boolean) obj;
                int i = HomeDetailsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(homeDetailsFragment, "this$0");
                // Only Boolean.TRUE starts the spinner; false and null both stop it.
                boolean isLoading = Intrinsics.areEqual(isRefreshing, Boolean.TRUE);
                RefreshListBinding refreshListBinding = homeDetailsFragment.binding;
                if (refreshListBinding != null) {
                    refreshListBinding.refreshLayout.setRefreshing(isLoading);
                    return;
                }
                // Reached when the fragment's binding was never set; this throws instead of
                // returning.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                HomeDetailsFragment homeDetailsFragment2 = this.fragment;
                List list = (List) obj;
                int i2 = HomeDetailsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(homeDetailsFragment2, "this$0");
                if (list != null) {
                    DevicesAdapter membersAdapter = homeDetailsFragment2.getMembersAdapter();
                    // Clearing and then adding replaces the invites in place: two old invites and
                    // three new ones leave three. A null list keeps the old invites.
                    membersAdapter.invites.clear();
                    membersAdapter.invites.addAll(list);
                    membersAdapter.updateWldHeaderPosition();
                    return;
                }
                return;
            default:
                HomeDetailsFragment homeDetailsFragment3 = this.fragment;
                Boolean isLiveAlone = (Boolean) obj;
                int i3 = HomeDetailsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(homeDetailsFragment3, "this$0");
                if (isLiveAlone != null) {
                    boolean booleanValue = isLiveAlone.booleanValue();
                    DevicesAdapter membersAdapter2 = homeDetailsFragment3.getMembersAdapter();
                    // The header is recomputed only when the flag actually changes, so repeated
                    // equal emissions do no work; null is ignored.
                    if (membersAdapter2.showLiveAlone != booleanValue) {
                        membersAdapter2.showLiveAlone = booleanValue;
                        membersAdapter2.updateWldHeaderPosition();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
