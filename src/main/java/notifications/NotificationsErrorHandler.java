package notifications;

import callbacks.SingleArgFunction;

import com.solvedor.com.presentation.view.notifications.NotificationsActivity;

import lambdas.BaseLambda;

import results.NoResult;

public final class NotificationsErrorHandler extends BaseLambda implements SingleArgFunction {

    public NotificationsErrorHandler(NotificationsActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final NotificationsActivity activity;

    @Override
    public Object invoke(Object arg) {
        // An argument that is not a Throwable throws ClassCastException before the activity sees
        // it.
        Throwable error = (Throwable) arg;
        activity.showError(error);
        return NoResult.INSTANCE;
    }

}
