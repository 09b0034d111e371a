/*
 * Feeds every touch on the view to the SwipeDetector's detector. It returns the detector's result
 * as the flag Android reads to decide whether the touch was consumed. A null SwipeDetector fails
 * the Kotlin parameter check.
 */
package app.helpme2;

import android.view.MotionEvent;
import android.view.View;

import com.solvedor.com.presentation.view.helpme.AlarmActivity;

public final class SwipeTouchListener implements View.OnTouchListener {
    public final SwipeDetector swipeGestureDetector;

    public SwipeTouchListener(final SwipeDetector swipeGestureDetector) {
        this.swipeGestureDetector = swipeGestureDetector;
    }

    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        final SwipeDetector swipeGestureDetector = this.swipeGestureDetector;
        int DEFAULT_INDEX = AlarmActivity.DEFAULT_INDEX;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(swipeGestureDetector, "$swipeGestureDetector");

        return swipeGestureDetector.detector.onTouchEvent(motionEvent);
    }
}
