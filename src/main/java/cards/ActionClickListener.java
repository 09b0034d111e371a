/*
 * Bundles several unrelated click handlers behind one View.OnClickListener: kind picks a branch in
 * onClick, and target and payload are cast to the types that branch expects. The branches route a
 * tap to a listener, presenter, view model or new activity. They cover smoke alarm cards,
 * follow-me sessions, PIN dialogs, role switches, invites, apartments, problem devices, device
 * rows, default device names, home cards and contact requests. The object keeps only its three
 * final fields, so an instance takes the same branch on every click.
 */
package cards;

import android.content.Intent;
import android.view.View;

import app.agreements.ApartmentDelegate;
import app.agreements.ContactsDevicesAdapter;
import app.agreements.ItemDelegate;

import app.cards.FollowMeInviteCard;
import app.cards.HomeCard;
import app.cards.NativeCard;

import app.card.CardAdapter;
import app.card.InviteListener;
import app.card.SftyNowCardUtils;

import app.device.details.ContactEditPresenter;

import app.device2.DevicesAdapter;

import app.dialogs.PinDialogPresenter;

import app.home2.DefaultDeviceName;

import app.installer.UserSocketView;

import app.installer.report.ProblemDeviceListener;

import linkup2.MainListViewModel;

import app.linkup4.Apartment;

import app.presentation.UserRightsContract;

import kotlin.jvm.internal.Intrinsics;

import app.ui3.FollowOtherDialog;

import app.dispatch.CallbackDispatcher2;

import com.solvedor.com.data.model.configs.Role;
import com.solvedor.com.data.model.followme.FollowMe;
import com.solvedor.com.data.model.installers.ApartmentInvite;
import com.solvedor.com.data.model.installers.ExtendedProblemDevice;
import com.solvedor.com.presentation.view.helpme.HelpMeTrusteesActivity;
import com.solvedor.com.presentation.view.home.activities.HomeDetailsActivity;
import com.solvedor.com.presentation.view.home.activities.HomeUserRightsActivity;
import com.solvedor.com.presentation.view.home.activities.SetUserRightsOptionMAction;
import com.solvedor.com.presentation.view.linkup.installerflow.fragment.ResidenceDetailsFragment;
import com.solvedor.com.presentation.view.linkup.wizard.fragment.DeviceNameFragment;
import com.solvedor.com.presentation.view.settings.HomeNotificationsSettingsActivity;

import home.ContactRequestViewHolder;
import home.HomeViewHolder;

import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

import ui.holder.UniversalDeviceViewHolder;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Values 0 to 9 select explicit cases; any other value falls through to the contact-request
     * decline branch.
     */
    public final int kind;
    /**
     * Target and payload are cast per branch, so a wrong type throws ClassCastException when the
     * view is tapped, not when the listener is built.
     */
    public final Object target;
    public final Object payload;

    /**
     * Arguments come in the order target, payload, kind. Callers must pass the pair in the order
     * the chosen branch casts them; for example, kind 4 needs the DevicesAdapter as target and the
     * ApartmentInvite as payload.
     */
    public ActionClickListener(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        // kind selects which of the bundled click handlers runs
        switch (this.kind) {
            // Smoke alarm card: the fire instructions open through onDeviceSelected only when the
            // card is in an MDU and has both an MDU id and an instruction link. Otherwise the card
            // falls back to onMessage with the fire department phone. For example, inMdu true,
            // mduId 12 and a null link gives onMessage(fireDepartmentPhone).
            case 0:
                SmokeAlarmData data = (SmokeAlarmData) this.target;
                CardActionListener listeners = (CardActionListener) this.payload;
                // These checks throw if the captured objects are null, so a listener built with a
                // null target or payload fails on the click.
                Intrinsics.checkNotNullParameter(data, "$data");
                Intrinsics.checkNotNullParameter(listeners, "$listeners");
                if (!data.inMdu || data.mduId == null || data.fireInstructionLink == null) {
                    listeners.onMessage(data.fireDepartmentPhone);
                    return;
                }
                // Unboxing cannot meet null here because the branch above returned when mduId was
                // null.
                long longValue = data.mduId;
                String link = data.fireInstructionLink;
                Intrinsics.checkNotNull(link);
                listeners.onDeviceSelected(longValue, link);
                return;
            // Follow-me session: a session without an id, or a dialog whose listener is unset,
            // makes the click do nothing. Otherwise the listener gets the id as a long and the
            // session type.
            case 1:
                FollowMe followMe = (FollowMe) this.target;
                FollowOtherDialog dialog = (FollowOtherDialog) this.payload;
                Intrinsics.checkNotNullParameter(followMe, "$session");
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                Number id = followMe.getId();
                if (id != null) {
                    long longValue2 = id.longValue();
                    FollowOtherDialog.FollowOtherListener followOtherListener = dialog.listener;
                    if (followOtherListener != null) {
                        followOtherListener.onFollowMeSelected(longValue2, followMe.getType());
                        return;
                    }
                    return;
                }
                return;
            // Shows the PIN dialog on the trustees activity, passing a CallbackDispatcher2 that
            // wraps the same activity with tag 21.
            case 2:
                PinDialogPresenter alarmPinCodeDialog = (PinDialogPresenter) this.target;
                HelpMeTrusteesActivity activity = (HelpMeTrusteesActivity) this.payload;
                int code = HelpMeTrusteesActivity.ZERO_CODE;
                Intrinsics.checkNotNullParameter(alarmPinCodeDialog, "$alarmPinCodeDialog");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                alarmPinCodeDialog.showPinDialog(activity, new CallbackDispatcher2(activity, 21));
                return;
            // Role switch: checked is the opposite of the switch's current state and is the value
            // the code acts on. Turning a manager role off while the activity reports the home's
            // last manager shows a warning with a SetUserRightsOptionMAction instead of changing
            // the role. Any other change goes to the presenter. For example, a manager role, last
            // manager and switch on give checked false, so the warning shows.
            case 3:
                HomeUserRightsActivity.HomeUserRightsAdapter.RoleViewHolder roleHolder = (HomeUserRightsActivity.HomeUserRightsAdapter.RoleViewHolder) this.target;
                HomeUserRightsActivity rightsActivity = (HomeUserRightsActivity) this.payload;
                int defaultValue = HomeUserRightsActivity.HomeUserRightsAdapter.RoleViewHolder.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(roleHolder, "this$0");
                Intrinsics.checkNotNullParameter(rightsActivity, "this$1");
                boolean checked = !roleHolder.roleSwitch.isChecked();
                Role role = roleHolder.role;
                // A holder with no role bound ignores the click.
                if (role != null) {
                    if (!role.isManager() || !rightsActivity.isLastManagerUserInHome || checked) {
                        UserRightsContract userRightsContract = rightsActivity.presenter;
                        // The presenter must be a ContactEditPresenter; another UserRightsContract
                        // implementation fails this cast. A null presenter makes the click do
                        // nothing.
                        if (userRightsContract != null) {
                            ((ContactEditPresenter) userRightsContract).onRoleToggled(checked, role);
                            return;
                        }
                        return;
                    }
                    rightsActivity.showLastManagerWarning(new SetUserRightsOptionMAction(roleHolder));
                    return;
                }
                return;
            // Invite row: the invite is stored in the view model's selectedInvite before
            // onInviteSelected runs, so the view model already holds it when that call starts.
            case 4:
                DevicesAdapter devicesAdapter = (DevicesAdapter) this.target;
                ApartmentInvite invite = (ApartmentInvite) this.payload;
                Pattern pattern = DevicesAdapter.placeholderPattern;
                Intrinsics.checkNotNullParameter(devicesAdapter, "this$0");
                devicesAdapter.viewModel.selectedInvite.setValue(invite);
                devicesAdapter.viewModel.onInviteSelected();
                return;
            // Apartment row: passes the apartment to the delegate's visitor, or does nothing when
            // no visitor is set.
            case 5:
                ApartmentDelegate apartmentDelegate = (ApartmentDelegate) this.target;
                Apartment apartment = (Apartment) this.payload;
                ItemDelegate.ItemVisitor itemVisitor = apartmentDelegate.listener;
                if (itemVisitor != null) {
                    itemVisitor.visit(apartment);
                    return;
                }
                return;
            // Problem device: hands the extended device straight to the listener; only the device
            // is null-checked.
            case 6:
                ProblemDeviceListener problemDeviceListener = (ProblemDeviceListener) this.target;
                ExtendedProblemDevice extendedDevice = (ExtendedProblemDevice) this.payload;
                Intrinsics.checkNotNullParameter(extendedDevice, "$extendedDevice");
                problemDeviceListener.onProblemDevice(extendedDevice);
                return;
            case 7:
                ResidenceDetailsFragment.ItemClickListener listener = (ResidenceDetailsFragment.ItemClickListener) this.target;
                UniversalDeviceViewHolder deviceHolder = (UniversalDeviceViewHolder) this.payload;
                int unset = UniversalDeviceViewHolder.UNSET;
                Intrinsics.checkNotNullParameter(listener, "$listener");
                Intrinsics.checkNotNullParameter(deviceHolder, "this$0");
                // The position is read at click time rather than at bind time. The listener must
                // be a ContactsDevicesAdapter, and it receives the tapped view with that position.
                int adapterPosition = deviceHolder.getAdapterPosition();
                ((ContactsDevicesAdapter) listener).onItemClick(view, adapterPosition);
                return;
            // Default-name choice: sets the chosen name as the title of the view model's current
            // UserSocketView. With no current one the click does nothing, and a null name makes
            // the check below throw.
            case 8:
                DeviceNameFragment fragment = (DeviceNameFragment) this.target;
                DefaultDeviceName defaultDeviceName = (DefaultDeviceName) this.payload;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(defaultDeviceName, "$name");
                int defaultCode = DeviceNameFragment.DEFAULT_CODE;
                MainListViewModel viewModel = fragment.getViewModel();
                String deviceName = defaultDeviceName.name;
                Objects.requireNonNull(viewModel);
                Intrinsics.checkNotNullParameter(deviceName, "deviceName");
                UserSocketView ws = viewModel.useCase.getCurrent();
                if (ws == null) {
                    return;
                }
                ws.setTitle(deviceName);
                return;
            // Home card: the card at the holder's position is looked up at click time, and only
            // HomeCard entries react. A closable card with an MDU group id opens
            // HomeDetailsActivity. Any other home card opens HomeNotificationsSettingsActivity
            // with its title, contact id and MDU apartment id, which may be null. For example,
            // canBeClosed true with a null mduGroupId takes the notifications-settings path.
            case 9:
                HomeViewHolder homeHolder = (HomeViewHolder) this.target;
                CardAdapter cardAdapter = (CardAdapter) this.payload;
                Intrinsics.checkNotNullParameter(homeHolder, "$holder");
                Intrinsics.checkNotNullParameter(cardAdapter, "this$0");
                int adapterPosition2 = homeHolder.getAdapterPosition();
                NativeCard item = cardAdapter.cards.get(adapterPosition2);
                if (item instanceof HomeCard) {
                    HomeCard homeCard = (HomeCard) item;
                    if (homeCard.canBeClosed && homeCard.mduGroupId != null) {
                        long longValue3 = homeCard.mduGroupId;
                        Map<String, Integer> map = SftyNowCardUtils.CARD_TYPE_IDS;
                        // Both activities are started from the clicked view's context, so the
                        // listener keeps no activity reference of its own.
                        Intent intent = new Intent(view.getContext(), HomeDetailsActivity.class);
                        intent.putExtra("extra_home_id", longValue3);
                        view.getContext().startActivity(intent);
                    } else {
                        String homeTitle = item.getTitleId();
                        Long contactId = item.id;
                        Long mduApartmentId = ((HomeCard) item).mduApartmentId;
                        Map<String, Integer> map2 = SftyNowCardUtils.CARD_TYPE_IDS;
                        Intent intent2 = new Intent(view.getContext(), HomeNotificationsSettingsActivity.class);
                        intent2.putExtra("extra_home_title", homeTitle);
                        intent2.putExtra("extra_home_contact_id", contactId);
                        intent2.putExtra("extra_mdu_apartment_id", mduApartmentId);
                        view.getContext().startActivity(intent2);
                    }
                }
                return;
            // Any kind outside 0 to 9 lands here: the card's follow-me invite is declined through
            // the holder's contact presenter, or nothing happens when no presenter is set.
            default:
                ContactRequestViewHolder contactRequestHolder = (ContactRequestViewHolder) this.target;
                FollowMeInviteCard card = (FollowMeInviteCard) this.payload;
                int viewType = ContactRequestViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(contactRequestHolder, "this$0");
                Intrinsics.checkNotNullParameter(card, "$card");
                InviteListener inviteListener = contactRequestHolder.contactPresenter;
                if (inviteListener != null) {
                    inviteListener.onDeclineInvite(card.followMeId);
                    return;
                }
                return;
        }
    }
}
