/*
 * Click listener that closes the dialog and opens FollowAlarmActivity for one alarm, passing the
 * alarm's id and follow type 1 as extras.
 */
package app.dialogs;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.solvedor.com.presentation.view.followme.FollowAlarmActivity;

import java.util.Objects;

public final class FollowAlarmClickListener implements DialogInterface.OnClickListener {
    public final StringDialogPresenter presenter;
    public final Activity activity;
    public final long alarmId;

    public FollowAlarmClickListener(StringDialogPresenter presenter, Activity activity, long alarmId) {
        this.presenter = presenter;
        this.activity = activity;
        this.alarmId = alarmId;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        StringDialogPresenter presenter = this.presenter;
        Activity activity = this.activity;
        long alarmId = this.alarmId;
        // This null check is the only use of the presenter; a null presenter throws here, before
        // the dialog is dismissed.
        Objects.requireNonNull(presenter);
        // The dialog is dismissed before the intent is built, so it is closed even if starting the
        // activity fails.
        dialogInterface.dismiss();
        Intent intent = new Intent(activity, FollowAlarmActivity.class);
        intent.putExtra("extra_alarm_id", alarmId);
        intent.putExtra("extra_map_follow_type", 1);
        intent.setFlags(805306368);
        activity.startActivity(intent);
    }
}
