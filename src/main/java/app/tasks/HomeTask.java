package app.tasks;

import app.dashboard2.DashboardTask;
import app.sync.HomeSync;
import com.solvedor.com.data.model.home.Home;

import java.util.concurrent.Callable;

/**
 * Builds the dashboard state of home when called (DashboardTask kind 1 with the sync's helper).
 */
public final class HomeTask implements Callable {
    public final Home home;
    public final HomeSync homeSync;
    public final int kind;

    public HomeTask(Home home, HomeSync homeSync, int kind) {
        this.home = home;
        this.homeSync = homeSync;
        this.kind = kind;
    }

    @Override
    public Object call() throws Exception {
        return new DashboardTask(home, homeSync.helper, 1).call();
    }
}
