/*
 * Two shared instances handle touches on push toasts. Mode 0 lets a lifted finger end the active
 * toast countdown early and does not consume the event. Any other mode consumes every touch.
 */
package app.push;

import android.os.CountDownTimer;
import android.view.MotionEvent;
import android.view.View;

public final class TouchListener implements View.OnTouchListener {
    /**
     * 0 dismisses the toast; any other value consumes the touch.
     */
    private final int mode;

    public static final TouchListener DISMISS_LISTENER = new TouchListener(0);
    public static final TouchListener CONSUME_LISTENER = new TouchListener(1);

    public TouchListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (mode) {
            case 0: {
                // Lifting the finger (ACTION_UP) hides the push toast at once.
                if (event.getAction() == 1) {
                    CountDownTimer timer = BasePushHandler.activeTimer;
                    if (timer != null) {
                        // Calling onFinish directly hides the toast at once; the timer still has
                        // to be cancelled and cleared so no later tick shows it again.
                        timer.onFinish();
                        CountDownTimer current = BasePushHandler.activeTimer;
                        if (current != null) {
                            current.cancel();
                        }
                        BasePushHandler.activeTimer = null;
                    }
                }
                return false;
            }
            default:
                return true;
        }
    }
}
