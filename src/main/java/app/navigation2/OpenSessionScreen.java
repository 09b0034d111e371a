/*
 * Opens a session- or home-related screen with one long id whose meaning depends on mode. Mode 0
 * starts FollowMeSendMessageActivity with it as the follow-me session id, and mode 1 starts
 * FollowAlarmActivity with it as the alarm id. Mode 2 starts HomePinCodeActivity for a result with
 * it as the home id. Any other mode passes it to LinkupActivity.startToHome with DeviceType.WLD.
 * Mode 2 goes through openPinCode, which accepts any Activity; the others go through openScreen
 * and need a FragmentActivity.
 */
package app.navigation2;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.solvedor.com.linkup.model.DeviceType;
import com.solvedor.com.presentation.view.followme.FollowAlarmActivity;
import com.solvedor.com.presentation.view.followme.FollowMeSendMessageActivity;
import com.solvedor.com.presentation.view.home.activities.HomePinCodeActivity;
import com.solvedor.com.presentation.view.linkup.LinkupActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Open follow me send message, follow alarm, home pin code or linkup screen depending on mode
 * */
public final class OpenSessionScreen implements EventVisitable {

    public final int mode;
    /**
     * The same value is used as a session id, an alarm id or a home id, depending on mode.
     */
    public final long sessionId;

    public OpenSessionScreen(long sessionId, int mode) {
        this.mode = mode;
        this.sessionId = sessionId;
    }

    @Override
    public void navigate(Object activity) {
        switch (mode) {
            case 0:
                openScreen((FragmentActivity) activity);
                break;
            case 1:
                openScreen((FragmentActivity) activity);
                break;
            case 2:
                // This cast is only to Activity, so mode 2 also works from callers that are not
                // FragmentActivity instances.
                openPinCode((Activity) activity);
                break;
            default:
                openScreen((FragmentActivity) activity);
                break;
        }
    }

    public void openScreen(FragmentActivity activity) {
        Intent intent = null;
        switch (mode) {
            case 0:
                intent = new Intent(activity, FollowMeSendMessageActivity.class);
                intent.putExtra("extra_follow_me_session_id", sessionId);
                if (activity != null) {
                    activity.startActivity(intent);
                }
                break;
            case 1:
                intent = new Intent(activity, FollowAlarmActivity.class);
                intent.putExtra("extra_alarm_id", sessionId);
                // The map follow type is always 1 on this path.
                intent.putExtra("extra_map_follow_type", 1);
                if (activity != null) {
                    activity.startActivity(intent);
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(activity, "navigator");
                // Building and starting the intent is left to LinkupActivity's static helper, with
                // the id and a fixed device type.
                LinkupActivity.startToHome(activity, sessionId, DeviceType.WLD);
                break;
        }
    }

    public void openPinCode(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intent intent = new Intent(activity, HomePinCodeActivity.class);
        intent.putExtra("extra_home_id", sessionId);
        // The caller's onActivityResult must match request code 32748; it fits in 16 bits, as
        // FragmentActivity requires of request codes.
        activity.startActivityForResult(intent, 32748);
    }
}
