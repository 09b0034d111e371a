/*
 * Stateless singleton that opens the notifications list, with no extras, from a FragmentActivity;
 * any other target type throws ClassCastException.
 */
package app.navigation3;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.navigation2.EventVisitable;

import com.solvedor.com.presentation.view.notifications.NotificationsActivity;

public final class NotificationsNavigation implements EventVisitable {
    /**
     * The class has no fields, so one shared object serves every caller.
     */
    public static final NotificationsNavigation instance = new NotificationsNavigation();

    // The same instance under the name the view models use.
    public static final NotificationsNavigation INSTANCE = instance;

    @Override
    public void navigate(Object object) {
        Activity activity = (FragmentActivity) object;
        activity.startActivity(new Intent(activity, NotificationsActivity.class));
    }
}
