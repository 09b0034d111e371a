package dispatch;

import android.app.Activity;

/**
 * A Runnable bound to an activity, kind picking what it does. Kind 7 (ForgotPasswordActivity,
 * after the restore-password message is dismissed) closes the activity.
 */
public final class ActivityTask implements Runnable {
    public final Object target;
    public final int kind;

    public ActivityTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            default:
                ((Activity) target).finish();
                return;
        }
    }
}
