package notification;

import android.app.NotificationManager;
import android.content.Context;

/**
 * Gives screens the system NotificationManager, e.g. to cancel the alarm notification once the
 * alarm screen is open.
 */
public final class NotificationHelper {
    public final Context context;
    public final NotificationManager notificationManager;

    public NotificationHelper(Context context) {
        this.context = context;
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
