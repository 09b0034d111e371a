/*
 * A Function1 bound to a FollowMeNotifier, which TimeUpdateHandler calls with each formatted
 * elapsed text. It writes the text into the shared builder and reposts the notification under id
 * 1, the id startForeground uses, so the foreground notification updates in place. It then emits
 * the text on timeText.
 */
package app.followme.notification;

import android.app.NotificationManager;
import android.content.Context;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class FollowMeTimeUpdater extends FunctionReferenceImpl
    implements Function1 {
    public FollowMeTimeUpdater(Object receiver) {
        // The superclass records the receiver and method signature for Kotlin reflection. The
        // receiver must be a FollowMeNotifier, because onUpdateFollowMeTime casts it.
        super(1, receiver, FollowMeNotifier.class, "onUpdateFollowMeTime",
                "onUpdateFollowMeTime(Ljava/lang/String;)V", 0
        );
    }

    @Override
    public Object invoke(Object time) {
        this.onUpdateFollowMeTime((String) time);
        return Unit.INSTANCE;
    }

    public final void onUpdateFollowMeTime(@NonNull String time) {
        FollowMeNotifier notifier = (FollowMeNotifier) this.receiver;
        notifier.getNotificationBuilder().setContentText((CharSequence) time);
        Object systemService = notifier.appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // If no NotificationManager is available, the repost is skipped, but the text is still
        // emitted on timeText.
        NotificationManager manager = systemService instanceof NotificationManager ? (NotificationManager) systemService :
            null;
        if (manager != null) {
            manager.notify(1, notifier.getNotificationBuilder().build());
        }

        notifier.timeText.onNext(time);
    }
}
