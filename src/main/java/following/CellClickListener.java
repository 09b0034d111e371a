package following;

import android.view.View;

import app.base.ItemModel;
import app.base.ItemViewDelegate.OnItemClickListener;
import app.contacts.HomeContactAdapter;
import app.contacts.PhoneNumberAdapter;
import com.solvedor.com.data.model.home.PhoneContact;
import util.sentinel.SentinelValue;
import viewholder.ContactViewHolder;
import viewholder.PhoneNumberViewHolder;

/**
 * Row click of a contact list cell. kind 1: a contact row in single-select mode, reported to the
 * binder's click listener. kind 0 (the three-argument form): the checkbox of a phone number row
 * that is not selected yet, reported to the adapter's click listener. Nothing happens when the
 * listener is missing or the holder is no longer bound to a position.
 */
public final class CellClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object item;
    public final Object holder;

    public CellClickListener(Object owner, Object item, Object holder, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
        this.holder = holder;
    }

    public CellClickListener(PhoneNumberAdapter owner, PhoneNumberViewHolder holder, SentinelValue<PhoneContact.PhoneNumber> item) {
        this(owner, item, holder, 0);
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1:
                {
                    HomeContactAdapter.PlainBinder binder = (HomeContactAdapter.PlainBinder) this.owner;
                    ItemModel item = (ItemModel) this.item;
                    ContactViewHolder holder = (ContactViewHolder) this.holder;
                    int position = holder.getAdapterPosition();
                    OnItemClickListener<ItemModel> listener = binder.clickListener;
                    if (listener != null && position != -1) {
                        listener.onItemClick(item, position);
                    }
                    return;
                }
            default:
                {
                    PhoneNumberAdapter adapter = (PhoneNumberAdapter) this.owner;
                    SentinelValue<PhoneContact.PhoneNumber> item = (SentinelValue<PhoneContact.PhoneNumber>) this.item;
                    PhoneNumberViewHolder holder = (PhoneNumberViewHolder) this.holder;
                    int position = holder.getAdapterPosition();
                    OnItemClickListener<SentinelValue<PhoneContact.PhoneNumber>> listener = adapter.clickListener;
                    if (listener != null && position != -1) {
                        listener.onItemClick(item, position);
                    }
                    return;
                }
        }
    }
}
