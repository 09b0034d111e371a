/*
 * Routes clicks from several list rows and screens through one listener class. The int type picks
 * the branch of onClick, and the three Object fields hold what that branch casts them to: the
 * receiver that owns the handler, plus two captured values. Most branches pass the tapped item and
 * the row's current adapter position to an optional listener. One branch toggles a search panel or
 * navigates back, and the default branch hands a card tap to its adapter. The type and the
 * argument order must match what the chosen branch reads, or the casts throw ClassCastException
 * when the click happens.
 */
package app.following;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.solvedor.com.data.model.followme.FollowMe;
import com.solvedor.com.data.model.home.PhoneContact;
import com.solvedor.com.data.model.notification.Notification;
import com.solvedor.com.presentation.view.customview.SearchPanelButtonAction;
import com.solvedor.com.presentation.view.linkup.LinkupActivity;
import com.solvedor.com.presentation.view.linkup.installerflow.fragment.agreement_details.AgreementDetailsFragment;

import java.util.Objects;

import app.base.BaseAdapter;
import app.base.ItemModel;
import app.base.ItemViewHolder;
import app.card.CardAdapter;
import app.cards.NativeCard;
import app.contacts.HomeContactAdapter;
import app.contacts.PhoneNumberAdapter;
import app.dispatch.DispatchRunnable;
import util.sentinel.SentinelValue;
import app.binding.RecyclerListBinding;
import home.CardViewHolder;
import app.toolbar.SearchFooterView;
import notifications.NotificationsAdapter;
import viewholder.ContactViewHolder;
import viewholder.PhoneNumberViewHolder;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Selects the branch: 0 follow-me invitation row, 1 home contact row, 2 phone number row, 3
     * search footer back action, 4 notification row; any other value runs the card branch.
     */
    public final int type;

    /**
     * The adapter, binder or footer whose listener or method the branch uses; its runtime class
     * must be the one the branch for this type casts to.
     */
    public final Object receiver;

    /**
     * In the row branches this is the clicked item, while in branch 3 it is the fragment and in
     * the default card branch it is the view holder.
     */
    public final Object argument1;

    /**
     * In the row branches this is the view holder, in branch 3 the activity, and in the card
     * branch the card itself.
     */
    public final Object argument2;

    public ActionClickListener(Object receiver, Object argument1, Object argument2, int type) {
        this.type = type;
        this.receiver = receiver;
        this.argument1 = argument1;
        this.argument2 = argument2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                {
                    FollowMeInvitationAdapter adapter = (FollowMeInvitationAdapter) this.receiver;
                    SentinelValue item = (SentinelValue) this.argument1;
                    // The position is read when the click happens through getAdapterPosition, not
                    // stored at bind time, so a row shifted by inserts or removals reports where
                    // it is now.
                    RecyclerView.ViewHolder holder = (ItemViewHolder) this.argument2;
                    BaseAdapter.OnItemClickListener<SentinelValue<FollowMe>> listener = adapter.itemClickListener;
                    // The listener is optional; if none is set, the click is ignored and nothing
                    // else happens.
                    if (listener != null) {
                        listener.onItemClick(item, holder.getAdapterPosition());
                    }
                    return;
                }
            case 1:
                {
                    HomeContactAdapter.PlainBinder adapter = (HomeContactAdapter.PlainBinder) this.receiver;
                    ItemModel item = (ItemModel) this.argument1;
                    RecyclerView.ViewHolder holder = (ContactViewHolder) this.argument2;
                    BaseAdapter.OnItemClickListener<ItemModel> listener = adapter.itemClickListener;
                    if (listener != null) {
                        listener.onItemClick(item, holder.getAdapterPosition());
                    }
                    return;
                }
            case 2:
                {
                    PhoneNumberAdapter adapter = (PhoneNumberAdapter) this.receiver;
                    PhoneNumberViewHolder holder = (PhoneNumberViewHolder) this.argument2;
                    SentinelValue item = (SentinelValue) this.argument1;
                    Objects.requireNonNull(adapter);
                    // The checkbox is disabled before the selection is stored and the listener is
                    // called, so the tapped row's checkbox stays disabled after the click.
                    holder.phoneCheckBox.setEnabled(false);
                    // One read of the position feeds both the adapter's selectedIndex and the
                    // callback, so they always agree; a tap on the third row sets selectedIndex to
                    // 2 and calls onItemClick(item, 2).
                    int position = adapter.selectedIndex = holder.getAdapterPosition();
                    BaseAdapter.OnItemClickListener<SentinelValue<PhoneContact.PhoneNumber>> listener = adapter.itemClickListener;
                    if (listener != null) {
                        listener.onItemClick(item, position);
                    }
                    return;
                }
            case 3:
                {
                    SearchFooterView searchFooter = (SearchFooterView) this.receiver;
                    AgreementDetailsFragment fragment = (AgreementDetailsFragment) this.argument1;
                    LinkupActivity activity = (LinkupActivity) this.argument2;
                    int i = AgreementDetailsFragment.DEFAULT_INDEX;
                    // These checks throw at once if the captured footer, fragment or activity is
                    // null, before anything is posted.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchFooter, "$this_apply");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "$activity");
                    ((ConstraintLayout) searchFooter.root).getHandler().postDelayed(new DispatchRunnable(searchFooter, 12), 100L);
                    // Visibility 0 is View.VISIBLE. While the search panel is showing, a press
                    // hides the panel and sets the results list to GONE (8). Only a press with the
                    // panel already hidden navigates back.
                    if ((((SearchPanelButtonAction) searchFooter.searchPanel).getVisibility() == 0 ? 1 : 0) != 0) {
                        ((SearchPanelButtonAction) searchFooter.searchPanel).setShow(false);
                        RecyclerListBinding binding = fragment.binding;
                        // binding is a late-initialised property; if it is still unset, the call
                        // throws UninitializedPropertyAccessException naming "binding", so the
                        // following throw null is never reached.
                        if (binding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.searchResults.setVisibility(8);
                    } else {
                        activity.navigateBack();
                    }
                    return;
                }
            case 4:
                {
                    NotificationsAdapter adapter = (NotificationsAdapter) this.receiver;
                    Notification notification = (Notification) this.argument1;
                    RecyclerView.ViewHolder holder = (NotificationsAdapter.NotificationViewHolder) this.argument2;
                    NotificationsAdapter.OnNotificationClickListener listener = adapter.notificationClickListener;
                    if (listener != null) {
                        listener.onNotificationClick(notification, holder.getAdapterPosition());
                    }
                    return;
                }
            default:
                {
                    CardAdapter adapter = (CardAdapter) this.receiver;
                    // In this branch argument1 is the holder and argument2 the card, the reverse
                    // of the item/holder order in the row branches.
                    CardViewHolder holder = (CardViewHolder) this.argument1;
                    NativeCard card = (NativeCard) this.argument2;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "this$0");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "$holder");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(card, "$card");
                    // The card branch hands the holder and card to the adapter's onCardClick and
                    // does no position lookup of its own.
                    adapter.onCardClick(holder, card);
                    return;
                }
        }
    }

    /**
     * Shortcut constructor for the phone number row that always sets type 2; it stores the holder
     * in argument2 and the item in argument1, which is where case 2 reads them.
     */
    public ActionClickListener(PhoneNumberAdapter adapter, PhoneNumberViewHolder holder, SentinelValue item) {
        this.type = 2;
        this.receiver = adapter;
        this.argument2 = holder;
        this.argument1 = item;
    }
}
