/*
 * Each tick shows BasePushHandler.activeToast again, and finishing cancels it. Both steps do
 * nothing when no toast exists.
 */
package app.push;

import android.os.CountDownTimer;
import android.widget.Toast;

public final class ToastTimer extends CountDownTimer {
    public ToastTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public void onFinish() {
        if (BasePushHandler.activeToast != null) {
            BasePushHandler.activeToast.cancel();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (BasePushHandler.activeToast != null) {
            BasePushHandler.activeToast.show();
        }
    }
}
