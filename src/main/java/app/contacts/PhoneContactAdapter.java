/*
 * Delegate for phone-contact rows, with view type 2. It binds an AvatarViewHolder and routes a row
 * tap through ActionClickListener kind 1, which calls clickListener with the row's current adapter
 * position when the listener is not null.
 */
package app.contacts;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.l_2;

import com.solvedor.com.R;

import java.util.List;

import app.base.ItemViewDelegate.OnItemClickListener;
import app.base.ItemViewHolder;
import app.base.RecyclableItemDelegate;
import app.device2.PhoneContactItem;
import viewholder.AvatarViewHolder;

public class PhoneContactAdapter implements RecyclableItemDelegate<PhoneContactItem> {
    public final OnItemClickListener<PhoneContactItem> clickListener;

    public PhoneContactAdapter(OnItemClickListener<PhoneContactItem> itemListener) {
        this.clickListener = itemListener;
    }

    @Override
    public ItemViewHolder<PhoneContactItem> createViewHolder(ViewGroup parent) {
        View itemView = l_2.c(parent, R.layout.cell_phone_contact, parent, false);
        return new AvatarViewHolder(itemView);
    }

    @Override
    public void bindViewHolder(ItemViewHolder<PhoneContactItem> holder, List<PhoneContactItem> items, int position) {
        PhoneContactItem item = items.get(position);
        holder.bind(item);

        holder.itemView.setOnClickListener(new ActionClickListener(this, item, holder, 1));
    }

    @Override
    public void onViewRecycled(ItemViewHolder<PhoneContactItem> holder) {
        // Dropping the listener stops a recycled view from reporting its previous item.
        holder.itemView.setOnClickListener(null);
    }

    @Override
    public int getViewType() {
        // This differs from PhoneContactHeaderAdapter's 1, so header and contact rows of the same
        // item type get different view types.
        return 2;
    }

    /** For callers that only need the tapped row (Kotlin lambdas taking one argument). */
    public PhoneContactAdapter(kotlin.jvm.functions.Function1<PhoneContactItem, kotlin.Unit> onClick) {
        // The position is discarded.
        this((item, position) -> onClick.invoke(item));
    }
}
