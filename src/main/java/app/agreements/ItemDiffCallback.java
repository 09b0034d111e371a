/*
 * Gives DiffUtil its rules for comparing two lists of Premises. Two entries are the same item when
 * their kind and id match, and they have the same contents when equals returns true. A null list
 * is treated as empty.
 */
package app.agreements;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import app.linkup4.Premises;

public class ItemDiffCallback extends DiffUtil.Callback {

    public final List<Premises> oldItems;
    public final List<Premises> newItems;

    public ItemDiffCallback(final List<Premises> oldList, final List<Premises> newList) {
        this.oldItems = oldList;
        this.newItems = newList;
    }

    @Override
    public int getNewListSize() {
        return oldItems == null ? 0 : oldItems.size();
    }

    @Override
    public int getOldListSize() {
        return newItems == null ? 0 : newItems.size();
    }

    @Override
    public boolean areContentsTheSame(int newItemPosition, int oldItemPosition) {
        return newItems.get(newItemPosition).equals(oldItems.get(oldItemPosition));
    }

    @Override
    public boolean areItemsTheSame(int newItemPosition, int oldItemPosition) {
        final Premises newItem = newItems.get(newItemPosition);
        final Premises oldItem = oldItems.get(oldItemPosition);
        // Ids are compared with equals, so the new item's id must not be null; kind is compared
        // with ==.
        return newItem.getKind() == oldItem.getKind() && newItem.getId().equals(oldItem.getId());
    }
}
