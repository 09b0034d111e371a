/*
 * Lists ReasonItem rows by title and highlights the row whose code matches selectedItem. Selection
 * is compared by code, not by object identity. Each bound row gets a CountryTouchListener: on
 * ACTION_UP it stores the touched item in selectedItem and selectedIndex, which this adapter then
 * reads for styling. A per-code GestureDetector turns a double tap into a callback with that item.
 * The touch listener and the dialog share the fields selectedItem, selectedIndex and
 * selectionListener.
 */
package app.dialogs;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.StaticHelpers;
import androidx.recyclerview.widget.RecyclerView;

import com.solvedor.com.R;

import java.io.Serializable;
import java.util.List;

import app.dispatch.CallbackDispatcher2;

/**
 * Custom adapter that shows list of countries.
 */
public class CountryListAdapter<T extends CountryListAdapter.ReasonItem> extends RecyclerView.Adapter {

    /**
     * Receives selectedItem on a double tap; it may be null.
     */
    public final Consumer<T> callback;
    public final List<T> items;
    /**
     * Its target is cast to CountrySelectionDialog on touch, so only a dispatcher for that dialog
     * fits here.
     */
    public CallbackDispatcher2 selectionListener;
    /**
     * One detector per item code, keyed by code, so rebinding a row reuses its detector.
     */
    public final SparseArray<GestureDetector> gestureDetectors = new SparseArray<>(0);
    public int selectedIndex;
    public T selectedItem;

    /**
     * selectedIndex becomes the first index whose code matches. For codes [5, 7, 9] and a selected
     * code of 7, it is 1. With no match, or a null item or list, it stays 0.
     */
    public CountryListAdapter(Consumer<T> callback, T selectedItem, List<T> items) {
        this.callback = callback;
        this.items = items;
        this.selectedItem = selectedItem;

        if (selectedItem != null && items != null) {
            for (int i = 0, n = items.size(); i < n; i++) {
                if (items.get(i).getCode() == selectedItem.getCode()) {
                    selectedIndex = i;
                    break;
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows as zero rows.
        return items == null ? 0 : items.size();
    }

    public class GestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // Runs after the ACTION_UP of the first tap has already stored the touched item, so
            // the callback gets that row.
            notifyDataSetChanged();
            if (callback != null) {
                callback.accept(selectedItem);
            }
            return false;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;

        holder.item = items.get(position);
        holder.titleView.setText(holder.item.getTitle());

        // Styling is set only when a selection exists. Both branches set the typeface, color and
        // background, so a recycled view takes the style of its new row.
        if (selectedItem != null) {

            boolean isSelected = holder.item.getCode() == selectedItem.getCode();

            final Resources resources = holder.itemView.getContext().getResources();

            if (isSelected) {
                holder.titleView.setTypeface(null, Typeface.BOLD);
                holder.titleView.setTextColor(resources.getColor(R.color.new_linkup_black_transparent_87));
                holder.itemView.setBackgroundColor(resources.getColor(R.color.new_notification_background));
            } else {
                holder.titleView.setTypeface(null, Typeface.NORMAL);
                holder.titleView.setTextColor(resources.getColor(R.color.new_linkup_black_transparent_55));
                holder.itemView.setBackgroundColor(resources.getColor(R.color.transparent));
            }

        }

        // Two items sharing a code would share one detector.
        holder.gestureDetector = gestureDetectors.get(holder.item.getCode());
        if (holder.gestureDetector == null) {
            holder.gestureDetector = new GestureDetector(holder.itemView.getContext(), new GestureListener());
            gestureDetectors.put(holder.item.getCode(), holder.gestureDetector);
        }
        // A fresh listener on each bind ties touches to this holder's current item.
        holder.itemView.setOnTouchListener(new CountryTouchListener(this, holder));
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        final View view = StaticHelpers.inflate(parent, R.layout.dialog_fragment_country, parent, false);
        return new ItemViewHolder(view);
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public T item;
        public GestureDetector gestureDetector;
        public TextView titleView;

        public ItemViewHolder(View view) {
            super(view);
            titleView = (TextView) view.findViewById(R.id.dialog_fragment_country_name);
        }
    }

    /**
     * Items are Serializable, and getCode serves both as identity for selection and as the key for
     * detectors.
     */
    public interface ReasonItem extends Serializable {
        int getCode();
        String getTitle();
    }
}
