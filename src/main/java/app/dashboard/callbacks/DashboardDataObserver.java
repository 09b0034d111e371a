/*
 * Watches the pager adapter's data and, when pages are inserted and more than one page then
 * exists, asks DashboardActivity to scroll to its tab.
 */
package app.dashboard.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import com.solvedor.com.presentation.view.dashboard.DashboardActivity;

public final class DashboardDataObserver extends RecyclerView.AdapterDataObserver {
    public final DashboardActivity activity;

    public DashboardDataObserver(DashboardActivity dashboardActivity) {
        this.activity = dashboardActivity;
    }

    @Override
    public void onChanged() {
        DashboardActivity dashboardActivity = this.activity;
        int i = DashboardActivity.START_INDEX;
        dashboardActivity.getPagerAdapter().getItemCount();
    }

    @Override
    public void onItemRangeInserted(int i, int i2) {
        DashboardActivity dashboardActivity = this.activity;
        int i3 = DashboardActivity.START_INDEX;
        dashboardActivity.getPagerAdapter().getItemCount();
        // With only one page there is nowhere to move, so scrolling happens only when the count is
        // above one.
        if (this.activity.getPagerAdapter().getItemCount() > 1) {
            this.activity.scrollToTab();
        }
    }
}
