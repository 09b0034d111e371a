/*
 * Holds the app context and a NotificationManager that is looked up on first use. The first call
 * to notificationManager.getValue() runs the provider, which asks the context for the notification
 * system service. Kotlin's lazy keeps that result, so later calls return the same manager, or the
 * same null.
 */
package app.push;

import android.app.NotificationManager;
import android.content.Context;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class NotificationServices {

    public final Context context;
    /**
     * The value is computed on the first getValue call only; with Kotlin's default lazy mode that
     * first call is synchronized across threads.
     */
    public final Lazy notificationManager;

    public NotificationServices(Context appContext) {
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        this.context = appContext;
        this.notificationManager = LazyKt.lazy(new NotificationManagerProvider());
    }

    // Looks up the system NotificationManager on first use; null if the service is not available.
    private final class NotificationManagerProvider extends Lambda implements Function0 {
        public NotificationManagerProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            Object systemService = NotificationServices.this.context.getSystemService("notification");
            return systemService instanceof NotificationManager ? (NotificationManager) systemService : null;
        }
    }
}
