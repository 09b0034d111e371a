/*
 * Forwards each swipe reported by SwipeDetector to verifyPinThenStop on the AlarmActivity given at
 * construction; the swipe itself carries no data.
 */
package app.helpme2;

import com.solvedor.com.presentation.view.helpme.AlarmActivity;

public final class AlarmSwipeListener implements SwipeDetector.SwipeListener {
    public final AlarmActivity activity;

    public AlarmSwipeListener(final AlarmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSwipe() {
        final AlarmActivity activity = this.activity;
        int DEFAULT_INDEX = AlarmActivity.DEFAULT_INDEX;
        activity.verifyPinThenStop();
    }
}
