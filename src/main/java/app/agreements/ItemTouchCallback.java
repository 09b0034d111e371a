/*
 * Handles swipe gestures on contact rows through ItemTouchHelper. Only the two ContactViewHolder
 * types can be swiped, and dragging is never allowed. For holders that implement HasItemView, the
 * callback moves and raises the view from getItemView itself. It saves the original elevation in a
 * view tag in onChildDraw and restores it in clearView. Other holders fall back to the base class.
 * A completed swipe is handed to the ItemSelectionListener.
 */
package app.agreements;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.contacts.adapter.HasItemView;
import app.contacts.adapter.ItemSelectionListener;

import com.solvedor.com.R;

import ui.holder.ContactViewHolder;

public class ItemTouchCallback extends ItemTouchHelper.Callback {

    /**
     * May be null, in which case completed swipes are not reported.
     */
    public final ItemSelectionListener binder;

    public ItemTouchCallback(ItemSelectionListener binder) {
        this.binder = binder;
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Undoes onChildDraw by restoring the saved elevation and clearing the tag, so the next
        // gesture saves a fresh value.
        if (viewHolder instanceof HasItemView) {
            View view = ((HasItemView) viewHolder).getItemView();
            Object tag = view.getTag(R.id.item_touch_helper_previous_elevation);
            if (tag instanceof Float) {
                float origElevation = (Float) tag;
                view.setElevation(origElevation);
            }
            view.setTag(R.id.item_touch_helper_previous_elevation, null);

            /* reset the translation of the item view itself */
            view.setTranslationX(0f);
            view.setTranslationY(0f);
        } else {
            super.clearView(recyclerView, viewHolder);
        }
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Swipe flags of 60 are LEFT 4 + RIGHT 8 + START 16 + END 32. Any other holder gets 0 and
        // cannot be dragged or swiped.
        if (viewHolder instanceof ContactViewHolder || viewHolder instanceof viewholder.ContactViewHolder) {
            // no drag, swipe in every horizontal direction
            return makeMovementFlags(
                    0,
                    60
            );
        } else {
            return 0;
        }
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // Rows are never reordered.
        return false;
    }

    @Override
    public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (viewHolder instanceof HasItemView) {
            HasItemView holderView = (HasItemView) viewHolder;
            View view = holderView.getItemView();

            /* while active, lift the item view above its siblings and move it itself */
            if (isCurrentlyActive && view.getTag(R.id.item_touch_helper_previous_elevation) == null) {
                // The tag doubles as a once-per-gesture marker: only the first active frame saves
                // the elevation, and later frames see the tag set and skip this block.
                float originalElevation = view.getElevation();
                int childCount = recyclerView.getChildCount();
                float highestElevation = 0.0F;
                // Finds the highest elevation among the other children. With siblings at 0 and 4,
                // the swiped view gets 5 and draws above all of them.
                for (int childIndex = 0; childIndex < childCount; ++childIndex) {
                    View view2 = recyclerView.getChildAt(childIndex);
                    if (view2 != view) {
                        float elevation = view2.getElevation();
                        if (elevation > highestElevation) {
                            highestElevation = elevation;
                        }
                    }
                }
                view.setElevation(1.0f + highestElevation);
                view.setTag(R.id.item_touch_helper_previous_elevation, originalElevation);
            }
            // Applied on every frame, active or not, so the view follows the finger and then
            // follows ItemTouchHelper's settle animation.
            view.setTranslationX(dX);
            view.setTranslationY(dY);
        } else {
            super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    @Override
    public void onChildDrawOver(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (viewHolder instanceof HasItemView) {
            View view = ((HasItemView) viewHolder).getItemView();
        } else {
            View view = viewHolder.itemView;
        }
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        if (viewHolder != null && viewHolder instanceof HasItemView) {
            View view = ((HasItemView) viewHolder).getItemView();
        }
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // The second argument is the swipe direction flag, such as ItemTouchHelper.LEFT, passed
        // into ItemSelectionListener's position parameter.
        if (binder != null) {
            binder.onItemSelected(viewHolder, direction);
        }
    }
}
