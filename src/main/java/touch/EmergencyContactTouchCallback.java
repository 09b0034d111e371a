package touch;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.device2.EmergencyContactAdapter;

/**
 * Drag-to-reorder for the emergency contacts list. Contact rows move up and down (a drag is
 * started from the row's handle in edit mode); header rows do not move. Nothing is swiped.
 */
public final class EmergencyContactTouchCallback extends ItemTouchHelper.Callback {

    public final EmergencyContactAdapter adapter;

    public EmergencyContactTouchCallback(EmergencyContactAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (viewHolder instanceof EmergencyContactAdapter.ContactViewHolder) {
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
        }
        return makeMovementFlags(0, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        return adapter.onItemMove(source, target);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }
}
