/*
 * Delegate for add-contact rows wrapped in SentinelValue. It builds a FollowerViewHolder, binds
 * the row and routes a tap through SwitchClickListener kind 1 back to clickListener with the row's
 * current adapter position. Recycling removes the click listener again.
 */
package app.contacts;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.l_2;

import com.solvedor.com.R;
import com.solvedor.com.domain.model.Contact;

import java.util.List;

import app.base.AbstractItemBinder;
import app.base.ItemViewDelegate.OnItemClickListener;
import app.base.ItemViewHolder;
import app.base.RecyclableItemDelegate;
import app.following.FollowerViewHolder;
import util.sentinel.SentinelValue;

public class AddContactAdapter extends AbstractItemBinder<Contact> implements RecyclableItemDelegate<SentinelValue<Contact>> {
    public final OnItemClickListener<SentinelValue<Contact>> clickListener;

    public AddContactAdapter(OnItemClickListener<SentinelValue<Contact>> listener) {
        this.clickListener = listener;
    }

    @Override
    public ItemViewHolder<SentinelValue<Contact>> createViewHolder(ViewGroup parent) {
        View itemView = l_2.c(parent, R.layout.cell_add_home_contact, parent, false);
        return new FollowerViewHolder(itemView, 1);
    }

    @Override
    public void bindViewHolder(ItemViewHolder<SentinelValue<Contact>> holder, List<SentinelValue<Contact>> items, int position) {
        holder.bind(items.get(position));

        SentinelValue<Contact> item = items.get(position);
        // The listener keeps the item captured at bind time, but reads the position only when the
        // row is clicked.
        holder.itemView.setOnClickListener(new SwitchClickListener(this, item, holder, 1));
    }

    @Override
    public void onViewRecycled(ItemViewHolder<SentinelValue<Contact>> holder) {
        // Clearing the listener stops a recycled view from reporting the item it showed before it
        // is bound again.
        holder.itemView.setOnClickListener(null);
    }

    /** For callers that only need the tapped contact (Kotlin lambdas taking one argument). */
    public AddContactAdapter(kotlin.jvm.functions.Function1<SentinelValue<Contact>, kotlin.Unit> onClick) {
        // Wraps the one-argument lambda as a two-argument listener that drops the position.
        this((item, position) -> onClick.invoke(item));
    }
}
