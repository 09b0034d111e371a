package notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

/**
 * Thin access to the system NotificationManager for the app's notification channels (API 26+)
 * and for cancelling shown notifications by id.
 */
public final class ChannelManager {

    public final NotificationManager notificationManager;

    public ChannelManager(Context context) {
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void createChannel(NotificationChannel channel) {
        if (notificationManager != null) {
            notificationManager.createNotificationChannel(channel);
        }
    }

    public void cancel(int id) {
        if (notificationManager != null) {
            notificationManager.cancel(id);
        }
    }
}
