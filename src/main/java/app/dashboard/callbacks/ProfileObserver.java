package app.dashboard.callbacks;

import com.solvedor.com.presentation.view.dashboard.DashboardActivity;

import io.reactivex.functions.Consumer;

/**
 * Outcome of the location permission request behind the dashboard's follow-me icon: once both
 * location permissions are granted, the follow-me view model picks what to show (sessions, the
 * running session or the trustees). A denial leaves the dashboard as it is.
 */
public final class ProfileObserver implements Consumer<Boolean> {

    public final DashboardActivity activity;

    public ProfileObserver(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Boolean granted) {
        if (Boolean.TRUE.equals(granted)) {
            this.activity.getDashboardViewModel().loadDashboard();
        }
    }
}
