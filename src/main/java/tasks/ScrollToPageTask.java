package tasks;

import com.solvedor.com.presentation.view.dashboard.DashboardActivity;

/**
 * Moves the dashboard pager to a page; the dashboard posts it on the pager so it runs after the
 * pages are laid out.
 */
public final class ScrollToPageTask implements Runnable {

    public final int page;
    public final DashboardActivity activity;

    public ScrollToPageTask(int page, DashboardActivity activity) {
        this.page = page;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (this.activity.binding != null) {
            this.activity.binding.viewPager.setCurrentItem(this.page);
        }
    }
}
