/*
 * Second shared click handler, for whole-row taps. Kind 0 flips a checkable contact row, kind 1
 * reports an add-contact row tap, and every other kind accepts a notification. The three Object
 * fields are cast on each click to the types their kind expects, so the creator's argument order
 * must match that kind.
 */
package app.contacts;

import android.view.View;

import com.solvedor.com.data.model.notification.Notification;
import com.solvedor.com.domain.model.Contact;

import app.base.ItemModel;
import app.base.ItemViewHolder;
import notifications.NotificationsAdapter;
import util.sentinel.SentinelValue;
import viewholder.ContactViewHolder;

public final class SwitchClickListener
  implements View.OnClickListener {

    // selects which of the owners below the click is handled for
    public final int kind;
    public final Object owner;
    public final Object item;
    public final Object holder;

    public SwitchClickListener(
      Object owner,
      Object item,
      Object holder,
      int kind) {

        this.kind = kind;

        this.owner = owner;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {

        switch (kind) {

            case 0:
                HomeContactAdapter.CheckableBinder owner = (HomeContactAdapter.CheckableBinder) this.owner;
                // For kind 0 the item slot holds the view holder and the holder slot holds the
                // contact item, matching how CheckableBinder builds this listener.
                ContactViewHolder holder = (ContactViewHolder) this.item;
                ItemModel.ContactItem item = (ItemModel.ContactItem) this.holder;

                boolean isChecked = !holder.checkBox.isChecked();
                // The row tap flips the box by hand. setChecked does not fire the box's own click
                // listener, so the toggle below runs only once.
                holder.checkBox.setChecked(isChecked);

                int position = holder.getAdapterPosition();
                owner.toggle(item, position, isChecked);
                break;

            case 1:
                AddContactAdapter ownerInvite = (AddContactAdapter) this.owner;
                SentinelValue<Contact> itemInvite = (SentinelValue<Contact>) this.item;
                ItemViewHolder<SentinelValue<Contact>> holderInvite = (ItemViewHolder<SentinelValue<Contact>>) this.holder;

                // Kind 1 and the default branch do nothing when the owner has no listener.
                if (ownerInvite.clickListener != null) {
                    ownerInvite.clickListener.onItemClick(itemInvite, holderInvite.getAdapterPosition());
                }
                break;

            default:
                NotificationsAdapter ownerNotice = (NotificationsAdapter) this.owner;
                Notification itemNotice = (Notification) this.item;
                NotificationsAdapter.NotificationViewHolder holderNotice = (NotificationsAdapter.NotificationViewHolder) this.holder;

                if (ownerNotice.actionListener != null) {
                    ownerNotice.actionListener.onAccept(itemNotice, holderNotice.getAdapterPosition());
                }

                break;
        }
    }
}
