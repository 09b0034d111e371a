package app.push;

import android.app.NotificationManager;
import android.content.Context;

/**
 * Shared holder of the app context and the system NotificationManager, which the provider below
 * fetches and which may be null.
 */
public final class NotificationServices {

    public final Context context;
    public final qj.e notificationManager;

    public NotificationServices(Context appContext) {
        a5.c_2.p(appContext, "appContext");
        this.context = appContext;
        this.notificationManager = k5.b_2.H(new NotificationManagerProvider());
    }

    // Looks up the system NotificationManager on first use; null if the service is not available.
    private final class NotificationManagerProvider extends bk.i implements ak.a_2 {
        public NotificationManagerProvider() {
            super(0);
        }

        @Override
        public Object b() {
            Object systemService = NotificationServices.this.context.getSystemService("notification");
            // Anything other than a NotificationManager, including null, gives null, so every user
            // must null-check.
            return systemService instanceof NotificationManager ? (NotificationManager) systemService : null;
        }
    }
}
