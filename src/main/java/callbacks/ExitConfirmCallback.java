package callbacks;

import android.app.Activity;

/**
 * The Yes answer of a confirm dialog. Kind 0: the dashboard's "exit?" question, which closes the
 * screen.
 */
public final class ExitConfirmCallback implements Runnable {

    public final Activity activity;
    public final int kind;

    public ExitConfirmCallback(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
            default:
                this.activity.finish();
        }
    }
}
