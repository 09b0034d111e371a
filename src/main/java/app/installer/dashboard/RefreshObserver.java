/*
 * One LiveData observer class for two fragment bindings, chosen by mode. Mode 0 sets the
 * swipe-refresh spinner. Any other mode sets the message header's expanded flag.
 */
package app.installer.dashboard;

import androidx.lifecycle.Observer;

import app.binding.SwipeListBinding;

import app.installer2.InstallerMessageHeaderAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshObserver implements Observer {
    /**
     * 0 means the refreshing flag; any other value means the expanded flag, as the fragment
     * registers them with 0 and 1.
     */
    public final int mode;
    public final InstallerCardDashboardFragment fragment;

    public RefreshObserver(InstallerCardDashboardFragment cardDashboardFragment, int mode) {
        this.mode = mode;
        this.fragment = cardDashboardFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                {
                    InstallerCardDashboardFragment fragment = this.fragment;
                    Boolean refreshing = (Boolean) obj;
                    SwipeListBinding swipeListBinding = fragment.binding;
                    if (swipeListBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // areEqual with TRUE treats null as false, so a null value stops the spinner
                    // instead of throwing on unboxing.
                    swipeListBinding.swipeRefresh.setRefreshing(Intrinsics.areEqual(refreshing, Boolean.TRUE));
                    return;
                }
            default:
                {
                    InstallerCardDashboardFragment fragment = this.fragment;
                    Boolean expanded = (Boolean) obj;
                    InstallerMessageHeaderAdapter adapter = fragment.getCardsViewModel();
                    // Only refresh the header when the expanded state actually changes
                    if (expanded != null && !Intrinsics.areEqual(adapter.expanded, expanded)) {
                        adapter.expanded = expanded;
                        adapter.notifyItemChanged(0);
                    }
                    return;
                }
        }
    }
}
