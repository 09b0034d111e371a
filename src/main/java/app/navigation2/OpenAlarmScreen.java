package app.navigation2;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.solvedor.com.presentation.view.followme.FollowAlarmActivity;

/**
 * Opens the map of a running alarm (a push with an alarm_id on the dashboard). followType goes
 * to the screen as extra_map_follow_type, as the other alarm entries pass it (1).
 */
public final class OpenAlarmScreen implements EventVisitable {

    public final long alarmId;
    public final int followType;

    public OpenAlarmScreen(long alarmId, int followType) {
        this.alarmId = alarmId;
        this.followType = followType;
    }

    @Override
    public void navigate(Object activity) {
        // The caller must be a FragmentActivity, or the cast fails.
        Activity activity1 = (FragmentActivity) activity;
        Intent intent = new Intent(activity1, FollowAlarmActivity.class);
        intent.putExtra(FollowAlarmActivity.EXTRA_ALARM_ID, alarmId);
        intent.putExtra("extra_map_follow_type", followType);
        intent.putExtra("extra_is_alarm_canceled", false);
        activity1.startActivity(intent);
    }
}
