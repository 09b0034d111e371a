/*
 * Groups several click handlers behind one View.OnClickListener: kind picks a branch, and target
 * and payload are cast to that branch's types. The branches forward taps to card listeners,
 * dialogs, adapter callbacks, view models and the current UserSocketView. They cover alarm
 * details, the alarm timer choice, color picks, agreements with a computed favorite flag,
 * follow-up items, contact rows, home deletion, subscription strings and trustee rows. Only the
 * three final fields are kept, so an instance routes the same way on each click.
 */
package cards;

import android.view.View;

import app.agreements.AgreementsAdapter;
import app.agreements.ContactsDevicesAdapter;

import app.device2.ColorPickerAdapter;

import app.dialogs.ChoiceDialogPresenter;

import app.installer.UserSocketView;

import app.installer.report.AgreementFollowUpAdapter;

import linkup2.StatusViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.dispatch.CallbackDispatcher;

import com.solvedor.com.data.model.followme.TrusteeType;
import com.solvedor.com.data.model.home.Home;
import com.solvedor.com.data.model.installers.Agreement;
import com.solvedor.com.data.model.installers.AgreementFollowUp;
import com.solvedor.com.presentation.view.helpme.HelpMeTrusteesActivity;
import com.solvedor.com.presentation.view.linkup.installerflow.fragment.ResidenceDetailsFragment;
import com.solvedor.com.presentation.view.linkup.wizard.fragment.HomeListFragment;

import followme.WebCardsViewModel;

import kotlin.jvm.functions.Function1;

import home.DateViewHolder;

import installer.agreements.AgreementsData;
import installer.agreements.SimpleAgreement;

import java.util.Iterator;
import java.util.List;

import trustee.TrusteesFragment.TrusteeAdapter;
import trustee.TrusteesFragment.TrusteeAdapter.TrusteeViewHolder;
import trustee.TrusteesFragment.TrusteeListener;

import ui.holder.ContactViewHolder;

import viewholder.ColorViewHolder;

public final class DataClickListener implements View.OnClickListener {
    /**
     * Values 0 to 7 select explicit cases; any other value runs the trustee-row branch.
     */
    public final int kind;
    /**
     * Target and payload are cast per branch, so a mismatched type throws ClassCastException at
     * click time.
     */
    public final Object target;
    public final Object payload;

    public DataClickListener(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        // kind selects which of the bundled click handlers runs
        switch (this.kind) {
            // Opens alarm details by passing the card's device id to onDetailsClicked.
            case 0:
                CardActionListener listeners = (CardActionListener) this.target;
                DeviceAlarmData data = (DeviceAlarmData) this.payload;
                Intrinsics.checkNotNullParameter(listeners, "$listeners");
                Intrinsics.checkNotNullParameter(data, "$data");
                listeners.onDetailsClicked(data.deviceId);
                return;
            // Shows the alarm timer choice dialog on the trustees activity, passing a
            // CallbackDispatcher that wraps the same activity with tag 24.
            case 1:
                ChoiceDialogPresenter alarmTimerDialog = (ChoiceDialogPresenter) this.target;
                HelpMeTrusteesActivity activity = (HelpMeTrusteesActivity) this.payload;
                int code = HelpMeTrusteesActivity.ZERO_CODE;
                Intrinsics.checkNotNullParameter(alarmTimerDialog, "$alarmTimerDialog");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                alarmTimerDialog.showChoiceDialog(activity, new CallbackDispatcher(activity, 24));
                return;
            // Color swatch: the color at the holder's current adapter position goes to the
            // listener; with no listener the click does nothing.
            case 2:
                ColorPickerAdapter colorAdapter = (ColorPickerAdapter) this.target;
                ColorViewHolder holder = (ColorViewHolder) this.payload;
                ColorPickerAdapter.OnColorSelectedListener onColorSelectedListener = colorAdapter.listener;
                if (onColorSelectedListener != null) {
                    onColorSelectedListener.onColorSelected(colorAdapter.colors.get(holder.getAdapterPosition()));
                    return;
                }
                return;
            // Agreement row: isFavorite becomes true when any favorite agreement has the same id,
            // and the scan stops at the first match. With no agreements data, or a null or empty
            // favorites list, it stays false. For example, favorites with ids 3 and 7 and a tapped
            // agreement with id 7 give true.
            case 3:
                AgreementsAdapter agreementsAdapter = (AgreementsAdapter) this.target;
                Agreement agreement = (Agreement) this.payload;
                Intrinsics.checkNotNullParameter(agreementsAdapter, "this$0");
                Intrinsics.checkNotNullParameter(agreement, "$agreement");
                AgreementsData agreements = agreementsAdapter.agreements;
                boolean isFavorite = false;
                if (agreements != null) {
                    List<Agreement> favoriteAgreements = agreements.favoriteAgreements;
                    if (favoriteAgreements != null && !favoriteAgreements.isEmpty()) {
                        Iterator<Agreement> iterator = favoriteAgreements.iterator();
                        while (iterator.hasNext()) {
                            if (iterator.next().getId() == agreement.getId()) {
                                isFavorite = true;
                                break;
                            }
                        }
                    }
                }
                // With onItemClick unset nothing is sent, though the favorite scan has already
                // run. A null name or address becomes an empty string in the SimpleAgreement.
                Function1 function1 = agreementsAdapter.onItemClick;
                if (function1 != null) {
                    String name;
                    String address;
                    SimpleAgreement simpleAgreement = new SimpleAgreement(agreement.getId(), (name = agreement.getName()) == null ? "" : name, (address = agreement.getAddress()) == null ? "" : address, isFavorite);
                    function1.invoke(simpleAgreement);
                    return;
                }
                return;
            // Pushes the tapped follow-up item into the view model's followUpClicks.
            case 4:
                AgreementFollowUpAdapter followUpAdapter = (AgreementFollowUpAdapter) this.target;
                AgreementFollowUp item = (AgreementFollowUp) this.payload;
                Intrinsics.checkNotNullParameter(followUpAdapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                followUpAdapter.viewModel.followUpClicks.dispatch(item);
                return;
            // Contact row: the listener must be a ContactsDevicesAdapter. It gets the holder's
            // contactContainer view, not the view that was clicked, plus the current adapter
            // position.
            case 5:
                ContactViewHolder contactHolder = (ContactViewHolder) this.target;
                ResidenceDetailsFragment.ItemClickListener listener = (ResidenceDetailsFragment.ItemClickListener) this.payload;
                View contactContainer = contactHolder.contactContainer;
                int adapterPosition = contactHolder.getAdapterPosition();
                ((ContactsDevicesAdapter) listener).onItemClick(contactContainer, adapterPosition);
                return;
            // Home row: the home's id goes to the current UserSocketView via onHomeDeleted. A home
            // without an id, or no current socket view, makes the click do nothing.
            case 6:
                Home home = (Home) this.target;
                HomeListFragment fragment = (HomeListFragment) this.payload;
                Intrinsics.checkNotNullParameter(home, "$home");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Number id = home.getId();
                if (id != null) {
                    long longValue = id.longValue();
                    UserSocketView ws = ((StatusViewModel) fragment.viewModel.getValue()).useCase.getCurrent();
                    if (ws == null) {
                        return;
                    }
                    ws.onHomeDeleted(longValue);
                    return;
                }
                return;
            // Adds the payload, which must be a String, to the view model's sftyNowSubscriptions.
            case 7:
                WebCardsViewModel viewModel = (WebCardsViewModel) this.target;
                String fcmToken = (String) this.payload;
                int zeroValue = DateViewHolder.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
                viewModel.sftyNowSubscriptions.add(fcmToken);
                return;
            // Trustee row: trustee type and user id for the holder's position are read from the
            // adapter's cursor. The listener then gets the item id, the type and 5 when that user
            // id equals the outer currentUserId, otherwise 6. The adapter's listener must be set
            // or the check throws.
            default:
                TrusteeViewHolder trusteeHolder = (TrusteeViewHolder) this.target;
                TrusteeAdapter trusteeAdapter = (TrusteeAdapter) this.payload;
                int viewType = TrusteeViewHolder.STATIC_VIEW_TYPE;
                Intrinsics.checkNotNullParameter(trusteeHolder, "this$0");
                Intrinsics.checkNotNullParameter(trusteeAdapter, "this$1");
                int adapterPosition2 = trusteeHolder.getAdapterPosition();
                TrusteeListener listener2 = trusteeAdapter.listener;
                Intrinsics.checkNotNull(listener2);
                long itemId = trusteeAdapter.getItemId(adapterPosition2);
                // The stored trustee_type int is used as an index into TrusteeType.values(), so it
                // must be a valid ordinal. If the cursor cannot move to the position, the type is
                // null.
                TrusteeType trusteeType = trusteeAdapter.cursor.moveToPosition(adapterPosition2) ? TrusteeType.values()[trusteeAdapter.cursor.getInt(trusteeAdapter.cursor.getColumnIndex("trustee_type"))] : null;
                // A row the cursor cannot reach yields -1, which takes the 6 path unless
                // currentUserId is also -1.
                long userId = trusteeAdapter.cursor.moveToPosition(adapterPosition2) ? trusteeAdapter.cursor.getLong(trusteeAdapter.cursor.getColumnIndex("user_id")) : -1;
                if (trusteeAdapter.getOuter().currentUserId == userId) {
                    listener2.onTrusteeSelected(itemId, trusteeType, 5);
                    return;
                } else {
                    listener2.onTrusteeSelected(itemId, trusteeType, 6);
                    return;
                }
        }
    }
}
