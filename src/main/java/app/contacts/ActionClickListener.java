/*
 * One click handler shared by several lists, where kind picks what the three Object fields hold
 * and what a click does. The seven branches are: toggling a contact's selection, reporting a phone
 * contact tap, reporting a phone number's country-code tap, forwarding a residence button, showing
 * a Wi-Fi network's details, rejecting a notification, or refreshing a card. The fields are fixed
 * at construction and cast on every click. The creator must therefore pass objects of the types
 * the chosen kind expects, in that kind's order, or the click fails with ClassCastException.
 */
package app.contacts;

import android.view.View;
import android.widget.Button;

import com.solvedor.com.data.model.home.PhoneContact;
import com.solvedor.com.data.model.notification.Notification;
import com.solvedor.com.presentation.view.linkup.installerflow.fragment.ResidenceDetailsFragment;
import com.solvedor.com.presentation.view.linkup.wizard.fragment.ChooseWifiFromDeviceFragment;

import app.base.ItemModel;
import app.base.ItemViewDelegate.OnItemClickListener;
import app.base.ItemViewHolder;
import app.cards.NativeCard;
import home.CardViewHolder;
import app.card.CardAdapter;
import app.installer.UserSocketView;
import installerflow.ResidenceButtonHandler;
import notifications.NotificationsAdapter;
import app.device2.PhoneContactItem;
import androidx.recyclerview.widget.RecyclerView;
import util.sentinel.SentinelValue;
import viewholder.ContactViewHolder;
import viewholder.PhoneNumberViewHolder;
import wifi.WifiModel;
import linkup2.LinkupListViewModel;

public final class ActionClickListener implements View.OnClickListener {

    // selects which of the owners below the click is handled for
    public final int kind;
    /**
     * The fields are untyped so one class can serve every kind. For kind 3, kind 4 and the default
     * branch, the slots do not hold an owner, item and view holder in that order; each case below
     * shows what they hold.
     */
    public final Object owner;
    public final Object item;
    public final Object holder;

    public ActionClickListener(
            Object owner, Object item, Object holder, int kind) {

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
                ItemModel.ContactItem item = (ItemModel.ContactItem) this.item;
                ContactViewHolder holder = (ContactViewHolder) this.holder;
                // The position is read at click time, not bind time, so a row that moved since
                // binding reports where it is now. While an update is pending it is
                // RecyclerView.NO_POSITION (-1), and it is passed on unchanged.
                int position = holder.getAdapterPosition();
                // A CheckBox has already flipped its checked state when its click listener runs,
                // so isChecked() is the value the user just chose.
                owner.toggle(item, position, holder.checkBox.isChecked());
                break;

            case 1:
                PhoneContactAdapter ownerPhone = (PhoneContactAdapter) this.owner;
                PhoneContactItem itemPhone = (PhoneContactItem) this.item;
                ItemViewHolder<PhoneContactItem> holderPhone = (ItemViewHolder<PhoneContactItem>) this.holder;
                // Kinds 1, 2 and 5 do nothing when the owner has no listener.
                if (ownerPhone.clickListener != null) {
                    int idx = holderPhone.getAdapterPosition();
                    ownerPhone.clickListener.onItemClick(itemPhone, idx);
                }
                break;

            case 2:
                PhoneNumberAdapter ownerNumber = (PhoneNumberAdapter) this.owner;
                SentinelValue<PhoneContact.PhoneNumber> itemNumber = (SentinelValue<PhoneContact.PhoneNumber>) this.item;
                PhoneNumberViewHolder holderNumber = (PhoneNumberViewHolder) this.holder;
                // This case is only wired to a number's country-code view, for numbers not yet in
                // the app. It reports to selectionListener, not to clickListener.
                if (ownerNumber.selectionListener != null) {
                    OnItemClickListener<SentinelValue<PhoneContact.PhoneNumber>> numberListener = ownerNumber.selectionListener;
                    int idx = holderNumber.getAdapterPosition();
                    numberListener.onItemClick(itemNumber, idx);
                }
                break;

            case 3:
                // Here the owner slot holds the row's view holder, the item slot holds the button
                // listener, and the holder slot holds the clicked Button.
                RecyclerView.ViewHolder ownerResidence = (RecyclerView.ViewHolder) this.owner;
                ResidenceDetailsFragment.ButtonClickListener buttonListener = (ResidenceDetailsFragment.ButtonClickListener) this.item;
                Button button = (Button) this.holder;
                int buttonPosition = ownerResidence.getAdapterPosition();
                ((ResidenceButtonHandler) buttonListener).handleButtonClick(button, buttonPosition);
                break;

            case 4:
                ChooseWifiFromDeviceFragment.WifiListAdapter adapterWifi = (ChooseWifiFromDeviceFragment.WifiListAdapter) this.owner;
                ChooseWifiFromDeviceFragment fragment = (ChooseWifiFromDeviceFragment) this.item;
                WifiModel wifi = (WifiModel) this.holder;

                // Taps are ignored while the Wi-Fi adapter's clickEnabled flag is false. Details
                // are shown only when the view model returns a non-null UserSocketView.
                if (adapterWifi.clickEnabled) {
                    LinkupListViewModel viewModel = fragment.getViewModel();

                    UserSocketView userSocketView = viewModel.getLinkupRepository();
                    if (userSocketView != null) {
                        userSocketView.showDetails(wifi);
                    }
                }
                break;

            case 5:
                NotificationsAdapter ownerNotice = (NotificationsAdapter) this.owner;
                Notification itemNotice = (Notification) this.item;
                NotificationsAdapter.NotificationViewHolder holderNotice = (NotificationsAdapter.NotificationViewHolder) this.holder;
                if (ownerNotice.actionListener != null) {
                    NotificationsAdapter.ActionListener noticeListener = ownerNotice.actionListener;
                    int idx = holderNotice.getAdapterPosition();
                    // This class only calls onReject; SwitchClickListener's default branch calls
                    // onAccept on the same kind of adapter.
                    noticeListener.onReject(itemNotice, idx);
                }
                break;

            // Any kind other than 0 to 5, negatives included, lands here. The owner is a
            // CardAdapter, the item slot holds the card's view holder and the holder slot holds
            // the NativeCard.
            default:
                CardAdapter ownerCard = (CardAdapter) this.owner;
                CardViewHolder card = (CardViewHolder) this.item;
                NativeCard nativeCard = (NativeCard) this.holder;

                ownerCard.refreshCard(card, nativeCard);
                break;
        }

    }

}
