/*
 * Delegate for rows of view type 3 in a MultiTypeAdapter. It creates avatar holders, binds each
 * row with a click listener that carries that row's item and position, and removes the listener
 * when the view is recycled.
 */
package app.base;

import android.view.ViewGroup;

import app.contacts.adapter.AvatarViewHolder;

import com.solvedor.com.R;

import java.util.List;

public class ContactAvatarDelegate implements RecyclableItemDelegate<ItemModel> {

    public final ItemViewDelegate.OnItemClickListener<ItemModel> listener;

    public ContactAvatarDelegate(ItemViewDelegate.OnItemClickListener<ItemModel> onItemClickListener) {
        this.listener = onItemClickListener;
    }

    @Override
    public ItemViewHolder<ItemModel> createViewHolder(ViewGroup viewGroup) {
        return new AvatarViewHolder(androidx.fragment.app.l_2.c(viewGroup, R.layout.item_contact_avatar_40dp, viewGroup, false));
    }

    @Override
    public void bindViewHolder(ItemViewHolder<ItemModel> itemViewHolder, List<ItemModel> list, int position) {
        ItemModel itemModel = list.get(position);
        itemViewHolder.bind(null);
        // The position is fixed at bind time, so a click reports where the row sat when it was
        // last bound.
        itemViewHolder.itemView.setOnClickListener(new PositionClickListener(this, itemModel, position));
    }

    @Override
    public void onViewRecycled(ItemViewHolder<ItemModel> itemViewHolder) {
        itemViewHolder.itemView.setOnClickListener(null);
    }

    @Override
    public int getViewType() {
        return 3;
    }
}
