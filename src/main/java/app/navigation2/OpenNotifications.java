/*
 * Starts NotificationsActivity from the given activity. It has no fields, so the single INSTANCE
 * is reused.
 */
package app.navigation2;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.solvedor.com.presentation.view.notifications.NotificationsActivity;

/**Open all notifications of user**/
public final class OpenNotifications implements EventVisitable {

    public static final OpenNotifications INSTANCE = new OpenNotifications();

    @Override
    public void navigate(Object activity) {
        // The cast requires a FragmentActivity; startActivity is only reached when the argument is
        // non-null.
        Activity activity1 = (FragmentActivity) activity;
        Intent intent;
        intent = new Intent(activity1, NotificationsActivity.class);
        if (activity != null) {
            activity1.startActivity(intent);
        }
    }
}
