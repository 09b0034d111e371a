/*
 * A Kotlin one-argument function that passes a Throwable to the notifications screen's showError
 * and returns Unit. An argument that is not a Throwable fails the cast.
 */
package notifications;

import kotlin.jvm.functions.Function1;

import com.solvedor.com.presentation.view.notifications.NotificationsActivity;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class NotificationsErrorHandler extends Lambda implements Function1 {

    public NotificationsErrorHandler(NotificationsActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final NotificationsActivity activity;

    @Override
    public Object invoke(Object arg) {
        Throwable error = (Throwable) arg;
        activity.showError(error);
        return Unit.INSTANCE;
    }

}
