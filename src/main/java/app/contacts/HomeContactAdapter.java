/*
 * Contact list delegate that hands each row's click wiring to a swappable ContactBinder.
 * PlainBinder hides the checkbox and sends a row tap to clickListener. CheckableBinder shows the
 * checkbox, remembers the selected contact ids and reports every change to selectionListener.
 * setMultiSelect or setEditMode replaces the binder, and bindViewHolder and onViewRecycled always
 * go through whichever binder is current. The selection set lives only as long as that binder
 * object.
 */
package app.contacts;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.l_2;

import com.solvedor.com.R;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.base.ItemModel;
import app.base.ItemViewDelegate.OnItemClickListener;
import app.base.ItemViewHolder;
import app.base.RecyclableItemDelegate;
import following.CellClickListener;

import viewholder.ContactViewHolder;

public class HomeContactAdapter implements RecyclableItemDelegate<ItemModel> {
    public final OnItemClickListener<ItemModel> clickListener;
    public final OnItemClickListener<ItemModel> selectionListener;

    public ContactBinder binder;

    public HomeContactAdapter(OnItemClickListener<ItemModel> itemListener,
                              OnItemClickListener<ItemModel> selectionListener) {
        this.clickListener = itemListener;
        this.selectionListener = selectionListener;
        // Rows start in plain tap-to-open mode.
        this.binder = new PlainBinder(this.clickListener);
    }

    @Override
    public ItemViewHolder<ItemModel> createViewHolder(ViewGroup parent) {
        View itemView = l_2.c(parent, R.layout.cell_home_contact, parent, false);
        return new ContactViewHolder(itemView);
    }

    @Override
    public void bindViewHolder(ItemViewHolder<ItemModel> holder, List<ItemModel> items, int position) {
        ItemModel item = items.get(position);
        holder.bind(item);

        // The item must be an ItemModel.ContactItem; any other ItemModel at a position served by
        // this delegate fails the cast.
        binder.bind((ContactViewHolder) holder, (ItemModel.ContactItem) item, position);
    }

    @Override
    public void onViewRecycled(ItemViewHolder<ItemModel> holder) {
        binder.unbind((ContactViewHolder) holder);
    }

    /**
     * Each call builds a fresh binder, so turning multi-select on again starts with no ids
     * selected. Rows already on screen keep their old listeners until they are bound again.
     */
    public void setMultiSelect(boolean isMultiSelectAllowed) {
        if (isMultiSelectAllowed) {
            binder = new CheckableBinder(selectionListener);
        } else {
            binder = new PlainBinder(clickListener);
        }
    }

    @Override
    public int getViewType() {
        return 1;
    }

    public interface ContactBinder {
        void bind(ContactViewHolder holder, ItemModel.ContactItem item, int position);
        void unbind(ContactViewHolder holder);
    }

    public class PlainBinder implements ContactBinder {
        public final OnItemClickListener<ItemModel> clickListener;
        /** The same listener as clickListener (the name app.following.ActionClickListener kind 1 uses). */
        public final OnItemClickListener<ItemModel> itemClickListener;

        public PlainBinder(OnItemClickListener<ItemModel> clickListener) {
            this.clickListener = clickListener;
            this.itemClickListener = clickListener;
        }

        @Override
        public void bind(ContactViewHolder holder, ItemModel.ContactItem item, int position) {
            holder.checkBox.setVisibility(View.GONE);
            // Unchecking matters because the holder may have been recycled from checkable mode.
            holder.checkBox.setChecked(false);

            holder.itemView.setOnClickListener(new CellClickListener(this, item, holder, 1));
        }

        @Override
        public void unbind(ContactViewHolder holder) {
            holder.itemView.setOnClickListener(null);
        }
    }

    public class CheckableBinder implements ContactBinder {
        /**
         * Selection is tracked by contact id, not by position or holder, so it survives scrolling
         * and view reuse. Two items with the same id share one checked state.
         */
        public final Set<Long> selectedIds = new HashSet<Long>();

        public final OnItemClickListener<ItemModel> clickListener;

        public CheckableBinder(OnItemClickListener<ItemModel> clickListener) {
            this.clickListener = clickListener;
        }

        @Override
        public void bind(ContactViewHolder holder, ItemModel.ContactItem item, int position) {
            long id = item.data.getId();

            holder.checkBox.setVisibility(View.VISIBLE);
            // Restores the box from the set. For example, after id 7 is checked and its view is
            // reused for id 9, the box shows unchecked; it shows checked again when id 7 is bound.
            holder.checkBox.setChecked(selectedIds.contains(id));

            holder.checkBox.setOnClickListener(new ActionClickListener(this, item, holder, 0));
            // The order is swapped here because SwitchClickListener kind 0 expects the holder in
            // its item slot and the item in its holder slot. A row tap flips the box itself, while
            // a tap on the box uses the state the box has already switched to.
            holder.itemView.setOnClickListener(new SwitchClickListener(this, holder, item, 0));
        }

        @Override
        public void unbind(ContactViewHolder holder) {
            holder.itemView.setOnClickListener(null);
            holder.checkBox.setOnClickListener(null);
        }

        /**
         * Updates the set first, then reports the item and position to the listener, including
         * when unchecking. A null listener only skips the report.
         */
        public final void toggle(ItemModel.ContactItem item, int position, boolean selected) {
            long id = item.data.getId();
            if (selected) {
                selectedIds.add(id);
            } else {
                selectedIds.remove(id);
            }

            if (clickListener != null) {
                clickListener.onItemClick(item, position);
            }
        }
    }

    /** Edit mode: rows become checkable (multi-selection) instead of opening on a tap. */
    public void setEditMode(boolean editMode) {
        setMultiSelect(editMode);
    }
}
