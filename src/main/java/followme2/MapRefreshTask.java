/*
 * Timer task that calls the activity's refreshLocation on each tick, on the Timer's background
 * thread.
 */
package followme2;

import java.util.TimerTask;

public final class MapRefreshTask extends TimerTask {

    public final FollowMeMapActivity activity;

    public MapRefreshTask(FollowMeMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.refreshLocation();
    }
}
