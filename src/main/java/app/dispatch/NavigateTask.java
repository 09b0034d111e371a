package app.dispatch;

import android.app.Activity;
import android.content.Intent;

import com.solvedor.com.presentation.view.home.activities.HomeDetailsActivity;

/**
 * Posted by the add-user screen when a contact was added to a home for which the view is asked to
 * show that home: opens the home's details screen (HomeDetailsActivity) for the given home id.
 */
public final class NavigateTask implements Runnable {
    public final long homeId;
    public final Activity activity;

    public NavigateTask(long homeId, Activity activity) {
        this.homeId = homeId;
        this.activity = activity;
    }

    @Override
    public void run() {
        // A finishing screen opens nothing.
        if (activity.isFinishing()) {
            return;
        }
        Intent intent = new Intent(activity, HomeDetailsActivity.class);
        // The id travels as a long extra, as HomeDetailsActivity reads it.
        intent.putExtra("extra_home_id", homeId);
        activity.startActivity(intent);
    }
}
