/*
 * Supplies view holders for one of two row kinds, chosen by type. Type 0 inflates a 40dp contact
 * avatar as a ContactViewHolder of type 0 and reports view type 1. Any other type inflates the
 * home contact header as a GroupViewHolder and reports view type 2. Both kinds are bound by
 * casting the item at the position to ItemModel and calling bind.
 */
package app.contacts.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.base.ItemModel;
import app.base.ItemViewDelegate;
import app.base.ItemViewHolder;

import com.solvedor.com.R;

import java.util.List;

import viewholder.GroupViewHolder;

public class ContactsDelegate implements ItemViewDelegate {

    public final int type;
    private static final int CONTACTS_DELEGATE = 1;
    private static final int ALARM_GROUP_DELEGATE = 2;

    public ContactsDelegate(int type) {
        this.type = type;
    }

    @Override
    public ItemViewHolder createViewHolder(ViewGroup parent) {
        switch (type) {
            case 0: {
                return new ContactViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_contact_avatar_40dp, parent, false), 0);
            }
            default: {
                return new GroupViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.cell_home_contact_header, parent, false));
            }
        }
    }

    @Override
    public void bindViewHolder(ItemViewHolder holder, List items, int position) {
        switch (type) {
            case 0: {
                holder.bind((ItemModel) items.get(position));
                break;
            }
            default: {
                holder.bind((ItemModel) items.get(position));
                break;
            }
        }
    }

    /**
     * A delegate built with type 0 and one built with any other value report different view types,
     * so their holders are not mixed.
     */
    @Override
    public int getViewType() {
        switch (type) {
            case 0: {
                return CONTACTS_DELEGATE;
            }
            default: {
                return ALARM_GROUP_DELEGATE;
            }
        }
    }
}
