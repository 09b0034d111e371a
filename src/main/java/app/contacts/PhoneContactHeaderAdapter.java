/*
 * Header-row delegate for the phone-contact list. It only creates a HeaderViewHolder and binds the
 * item at the given position, with no click handling and no recycling step.
 */
package app.contacts;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.l_2;

import com.solvedor.com.R;

import java.util.List;

import app.base.ItemViewDelegate;
import app.base.ItemViewHolder;
import app.device2.PhoneContactItem;
import viewholder.HeaderViewHolder;

public class PhoneContactHeaderAdapter implements ItemViewDelegate<PhoneContactItem> {
    @Override
    public ItemViewHolder<PhoneContactItem> createViewHolder(ViewGroup parent) {
        View itemView = l_2.c(parent, R.layout.cell_phone_contact_header, parent, false);
        return new HeaderViewHolder(itemView);
    }

    @Override
    public void bindViewHolder(ItemViewHolder<PhoneContactItem> holder, List<PhoneContactItem> items, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getViewType() {
        // This must stay different from PhoneContactAdapter's 2, because both delegates serve
        // PhoneContactItem.
        return 1;
    }
}
