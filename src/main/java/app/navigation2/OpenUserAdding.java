/*
 * Starts HomeUserAddingActivity for a home with a chosen new-user type, and forwards the caller's
 * alarm-group-subscribed flag.
 */
package app.navigation2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.solvedor.com.presentation.view.home.activities.HomeUserAddingActivity;

public class OpenUserAdding implements EventVisitable {
    public final long homeId;
    public final int userType;

    public OpenUserAdding(long homeId, int userType) {
        this.homeId = homeId;
        this.userType = userType;
    }

    @Override
    public void navigate(Object activity) {
        Activity activity1 = (FragmentActivity) activity;
        // The flag is read from the caller's own intent and defaults to false when that intent
        // lacks the extra.
        boolean isAlarmGroupSubscribed = activity1.getIntent()
                .getBooleanExtra(
                        "extra_is_alarm_group_subscribed",
                        false
                );
        // For example, homeId 7 and userType 2 from a caller without the flag give extras 7, 2 and
        // false.
        Bundle bundle = new Bundle();
        bundle.putLong("extra_home_id", homeId);
        bundle.putInt("extra_new_home_user_type", userType);
        bundle.putBoolean(
                "extra_is_alarm_group_subscribed", isAlarmGroupSubscribed
        );
        Intent intent = new Intent(activity1, HomeUserAddingActivity.class);
        intent.putExtras(bundle);
        activity1.startActivity(intent);
    }
}
