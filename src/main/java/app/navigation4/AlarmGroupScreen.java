/*
 * Navigation event that opens AlarmGroupActivity. It captures homeId, mduId, the alarm group name
 * and the subscription title when constructed, and navigate copies them into a Bundle of extras.
 * The navigator handed to navigate must be a FragmentActivity.
 */
package app.navigation4;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.navigation2.EventVisitable;

import com.solvedor.com.presentation.view.settings.AlarmGroupActivity;

public final class AlarmGroupScreen implements EventVisitable {
    public final String alarmGroupName;
    public final long homeId;
    public final long mduId;
    public final String subscriptionTitle;

    public AlarmGroupScreen(long homeId, long mduId, String alarmGroupName, String subscriptionTitle) {
        this.homeId = homeId;
        this.mduId = mduId;
        this.alarmGroupName = alarmGroupName;
        this.subscriptionTitle = subscriptionTitle;
    }

    @Override // app.navigation2.EventVisitable
    public void navigate(Object navigator) {
        // A non-FragmentActivity navigator fails this cast with ClassCastException before the null
        // check runs. A null navigator passes the cast and is rejected by the check instead.
        Activity activity = (FragmentActivity) navigator;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "navigator");
        Intent intent = new Intent(activity, AlarmGroupActivity.class);
        Bundle bundle = new Bundle();
        // Whoever reads this intent must use these exact keys. The two string extras are never
        // checked and may be null.
        bundle.putLong("extra_home_id", this.homeId);
        bundle.putLong("extra_mdu_id", this.mduId);
        bundle.putString("extra_alarm_group_name", this.alarmGroupName);
        bundle.putString("extra_subscription_title", this.subscriptionTitle);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
