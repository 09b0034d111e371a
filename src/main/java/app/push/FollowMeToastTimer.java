/*
 * Keeps a toast on screen for the whole countdown: each tick shows it again, and the finish
 * cancels it.
 */
package app.push;

import android.os.CountDownTimer;
import android.widget.Toast;

public final class FollowMeToastTimer extends CountDownTimer {

    public final Toast toast;

    public FollowMeToastTimer(Toast toast, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.toast = toast;
    }

    @Override
    public void onFinish() {
        this.toast.cancel();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        this.toast.show();
    }
}
