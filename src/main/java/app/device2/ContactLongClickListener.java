/*
 * Starts a drag on the bound contact row after a long press, and returns false so the long click
 * is not reported as consumed.
 */
package app.device2;

import android.view.View;

public final class ContactLongClickListener implements View.OnLongClickListener {
    public final EmergencyContactAdapter.ContactViewHolder holder;

    public ContactLongClickListener(EmergencyContactAdapter.ContactViewHolder contactViewHolder) {
        this.holder = contactViewHolder;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        this.holder.beginDrag();
        return false;
    }
}
