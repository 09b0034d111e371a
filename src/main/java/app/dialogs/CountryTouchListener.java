/*
 * Handles touches on a CountryListAdapter row. On finger-up it makes the row's item the selection
 * in the adapter and in the listening CountrySelectionDialog, then redraws all rows. Every event
 * is passed on to the row's gesture detector.
 */
package app.dialogs;

import android.view.MotionEvent;
import android.view.View;

import app.dispatch.CallbackDispatcher2;

public class CountryTouchListener implements View.OnTouchListener {

    public final CountryListAdapter adapter;
    public final CountryListAdapter.ItemViewHolder holder;

    public CountryTouchListener(CountryListAdapter adapter, CountryListAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            adapter.selectedItem = holder.item;
            adapter.selectedIndex = holder.getAdapterPosition();
            final CallbackDispatcher2 listener = adapter.selectionListener;
            if (listener != null) {
                ((CountrySelectionDialog) listener.target).selectedItem = adapter.selectedItem;
            }
            adapter.notifyDataSetChanged();
        }
        // Runs after the selection update, so a double tap reports the newly selected item.
        holder.gestureDetector.onTouchEvent(event);
        // Consuming every event keeps the row's other touch and click handling from running.
        return true;
    }
}
