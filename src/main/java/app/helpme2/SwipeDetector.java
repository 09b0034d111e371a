/*
 * Reports horizontal flings to a callback. The constructor builds a GestureDetector that calls
 * back into this object. Of its callbacks, only onFling acts: it calls the listener when the start
 * and end points of the gesture are more than 100 pixels apart horizontally. Touch events must be
 * forwarded to detector for any callback to fire.
 */
package app.helpme2;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

public final class SwipeDetector implements GestureDetector.OnGestureListener {
    public final GestureDetector detector;
    public final SwipeListener listener;

    public interface SwipeListener {
        void onSwipe();
    }

    public SwipeDetector(Context context, SwipeListener swipeListener) {
        this.detector = new GestureDetector(context, this);
        this.listener = swipeListener;
    }

    /**
     * onDown's result is what detector.onTouchEvent returns for the down event. Returning true
     * lets a caller that passes that result on keep receiving the rest of the gesture, which is
     * needed before a fling can be seen.
     */
    @Override
    public boolean onDown(MotionEvent e) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(e, "e");
        return true;
    }

    /**
     * Only horizontal travel counts, and the velocities are ignored. A fling from x=50 to x=120
     * (70 px) returns without notifying, while one from x=50 to x=300 (250 px) calls onSwipe.
     * Math.abs makes direction irrelevant. False is returned either way, so the event is not
     * reported as consumed.
     */
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float f, float f2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(e1, "e1");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(e2, "e2");
        if (Math.abs(e1.getX() - e2.getX()) <= 100.0f) {
            return false;
        }
        SwipeListener swipeListener = this.listener;
        if (swipeListener != null) {
            swipeListener.onSwipe();
        }
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(e, "e");
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float f, float f2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(e1, "e1");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(e2, "e2");
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(e, "e");
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(e, "e");
        return false;
    }
}
