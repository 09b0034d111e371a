/*
 * Serves the dashboard fragment in two roles. As the swipe listener it reloads the warnings, and
 * as the warningsData observer it updates the message header count and hands the warning list to
 * the warnings adapter.
 */
package app.installer.dashboard;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.installer2.InstallerMessageHeaderAdapter;
import app.installer2.InstallerWarningAdapter;

import com.solvedor.com.data.model.response.wrapers.PagedData;

public final class DashboardRefreshHandler implements SwipeRefreshLayout.OnRefreshListener, Observer {
    public final InstallerCardDashboardFragment fragment;

    public DashboardRefreshHandler(InstallerCardDashboardFragment cardDashboardFragment) {
        this.fragment = cardDashboardFragment;
    }

    @Override
    public void onRefresh() {
        InstallerCardDashboardFragment fragment = this.fragment;
        // The new data comes back through warningsData into onChanged below, not from this call.
        fragment.getViewModel().loadWarnings();
    }

    @Override
    public void onChanged(Object obj) {
        InstallerCardDashboardFragment fragment = this.fragment;
        PagedData pagedData = (PagedData) obj;
        // A null value is ignored, so the header and the list keep their last state.
        if (pagedData != null) {
            InstallerMessageHeaderAdapter adapter = fragment.getCardsViewModel();
            int total = pagedData.getTotal();
            int previous = adapter.count;
            adapter.count = total;
            // The header row appears, disappears or changes with the warning count
            if (previous != total) {
                // For example, going from 0 to 3 inserts the row, from 3 to 0 removes it, and from
                // 3 to 5 redraws it in place.
                if (previous == 0 && total > 0) {
                    adapter.notifyItemInserted(0);
                } else if (previous > 0 && total == 0) {
                    adapter.notifyItemRemoved(0);
                } else {
                    adapter.notifyItemChanged(0);
                }
            }
            ((InstallerWarningAdapter) fragment.warningsLazy.getValue()).setWarnings(pagedData.getList());
        }
    }
}
