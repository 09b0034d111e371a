package app.dashboard.callbacks;

import com.solvedor.com.presentation.view.dashboard.DashboardActivity;

/**
 * The confirm action of the dashboard's dialogs, chosen by kind. Kind 1 (the stop-follow-me
 * dialog): the running follow-me session is stopped, as DashboardRunnable kind 1 does.
 */
public final class AlarmMessageHandler implements Runnable {
    public final DashboardActivity activity;
    public final int kind;

    public AlarmMessageHandler(DashboardActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 1:
                new DashboardRunnable(this.activity, 1).run();
                return;
            default:
                throw new IllegalStateException("AlarmMessageHandler kind " + this.kind);
        }
    }
}
