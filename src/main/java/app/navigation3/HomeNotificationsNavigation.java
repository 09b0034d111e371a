/*
 * Opens, by type, either the first-use motion alarm screen for a result (type 0) or the
 * notifications list (any other type), each with the home id as an extra.
 */
package app.navigation3;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.navigation2.EventVisitable;

import com.solvedor.com.presentation.view.notifications.NotificationsActivity;
import com.solvedor.com.presentation.view.settings.FirstUsageMotionAlarmActivity;

public class HomeNotificationsNavigation implements EventVisitable {

    public final int type;
    public final Long homeId;

    public HomeNotificationsNavigation(Long homeId, int type) {
        this.type = type;
        this.homeId = homeId;
    }

    @Override
    public void navigate(Object object) {
        // Both branches only cast to FragmentActivity and call the overload below.
        switch (type) {
            case 0: {
                navigate((FragmentActivity) object);
                break;
            }
            default: {
                navigate((FragmentActivity) object);
                break;
            }
        }
    }

    public void navigate(FragmentActivity fragment) {
        switch (type) {
            case 0: {
                Intent firstUsageMotionAlarmIntent = new Intent(fragment, FirstUsageMotionAlarmActivity.class);
                // homeId is a boxed Long stored as Serializable, so a null id passes through.
                firstUsageMotionAlarmIntent.putExtra("extra_home_id", homeId);
                // Request code 94 identifies this screen's result in the caller's
                // onActivityResult.
                fragment.startActivityForResult(
                        firstUsageMotionAlarmIntent,
                        94
                );
                break;
            }
            default: {
                Intent notificationsIntent = new Intent(fragment, NotificationsActivity.class);
                notificationsIntent.putExtra("extra_home_id", homeId);
                fragment.startActivity(notificationsIntent);
            }
        }
    }

}
