/*
 * Starts a drag on the bound contact row as soon as a finger touches its handle, without waiting
 * for a long press. It returns false so the touch still reaches the view's other handling.
 */
package app.device2;

import android.view.MotionEvent;
import android.view.View;

public final class ContactTouchListener implements View.OnTouchListener {
    public final EmergencyContactAdapter.ContactViewHolder holder;

    public ContactTouchListener(EmergencyContactAdapter.ContactViewHolder contactViewHolder) {
        this.holder = contactViewHolder;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        EmergencyContactAdapter.ContactViewHolder contactViewHolder = this.holder;
        // Action 0 is MotionEvent.ACTION_DOWN, so the drag begins on first contact rather than on
        // each move event.
        if (motionEvent.getAction() == 0) {
            contactViewHolder.beginDrag();
        }
        return false;
    }
}
