/*
 * One LiveData observer class serving three streams, chosen by kind. Kind 0 takes a Contact and
 * sends it an SMS. Kind 1 takes an InstallerEffect and changes DashboardActivity's views, dialogs,
 * timers or screens. Any other kind takes an incident list and sets the alarm label. Many branches
 * read the activity's lateinit binding, so those values must only arrive after the binding is
 * assigned; a null value is ignored in all three streams.
 */
package app.dashboard.callbacks;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.LinearLayout;


import app.auth.SmsHelper;
import app.avatars.AvatarLoadTask;
import app.avatars.ReinviteAvatars;
import app.binding.IncidentTabsBinding;
import app.dispatch.CallResultCompat;
import app.dispatch.UiActionTask;
import app.dialogs.ButtonClickListener;
import app.dialogs.ChoiceClickListener;
import app.dialogs.DialogPresenterBase;
import app.dialogs.Dialogs;
import app.dialogs.StopFollowMeDialog;
import app.permissions.LocationServicesGuard;
import app.ui2.AlarmState;
import app.ui3.FollowOtherDialog;

import com.solvedor.com.R;
import com.solvedor.com.data.model.incident.Incident;
import com.solvedor.com.domain.model.Contact;
import com.solvedor.com.presentation.view.dashboard.DashboardActivity;
import com.solvedor.com.presentation.view.following.FollowMeActivity;
import com.solvedor.com.presentation.view.home.activities.home.contact.ContactsListActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;
import androidx.appcompat.app.AlertDialog;
import kotlin.collections.CollectionsKt;

public final class DashboardObserver2 implements Observer {
    /**
     * Selects the branch in onChanged: 0 and 1 have their own handling, and any other value is
     * treated as the incident-list observer.
     */
    public final int kind;
    public final DashboardActivity activity;

    public DashboardObserver2(DashboardActivity dashboardActivity, int i) {
        this.kind = i;
        this.activity = dashboardActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        UiActionTask uiActionTask = null;
        switch (i) {
            case 0: {
                DashboardActivity dashboardActivity = this.activity;
                Contact contact = (Contact) obj;
                int i2 = DashboardActivity.START_INDEX;
                Intrinsics.checkNotNullParameter(dashboardActivity, "this$0");
                // A null contact sends nothing. Otherwise the contact's phone and URL go to the
                // SMS helper, which must be non-null or requireNonNull throws.
                if (contact != null) {
                    SmsHelper smsHelper = (SmsHelper) dashboardActivity.smsHelper.getValue();
                    Objects.requireNonNull(smsHelper);
                    smsHelper.sendSms(dashboardActivity, contact.getPhone(), contact.getUrl());
                }
                return;
            }
            case 1: {
                DashboardActivity dashboardActivity2 = this.activity;
                InstallerEffect installerEffect = (InstallerEffect) obj;
                int i3 = DashboardActivity.START_INDEX;
                Intrinsics.checkNotNullParameter(dashboardActivity2, "this$0");
                // Effects are matched against singleton instances or by type; an effect matching
                // no branch falls through and does nothing.
                if (installerEffect == null) {
                    return;
                }
                if (Intrinsics.areEqual(installerEffect, InstallerEffect.ShowSuccess.INSTANCE)) {
                    // Waits 3000 ms on the main handler, then DashboardTask kind 1 dismisses and
                    // reloads the status.
                    dashboardActivity2.mainHandler2.postDelayed(new DashboardTask(dashboardActivity2, 1), 3000L);
                } else if (Intrinsics.areEqual(installerEffect, InstallerEffect.HideProgress.INSTANCE)) {
                    IncidentTabsBinding incidentTabsBinding = dashboardActivity2.binding;
                    // binding is a lateinit property, so reading it before it is assigned throws
                    // UninitializedPropertyAccessException; the same check guards every later use.
                    if (incidentTabsBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Removes the button row from layout (GONE, 8), then makes the header, pager
                    // and tabs visible (0).
                    incidentTabsBinding.buttonRow.setVisibility(8);
                    IncidentTabsBinding incidentTabsBinding2 = dashboardActivity2.binding;
                    if (incidentTabsBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    incidentTabsBinding2.header.setVisibility(0);
                    IncidentTabsBinding incidentTabsBinding3 = dashboardActivity2.binding;
                    if (incidentTabsBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    incidentTabsBinding3.pager.setVisibility(0);
                    IncidentTabsBinding incidentTabsBinding4 = dashboardActivity2.binding;
                    if (incidentTabsBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    incidentTabsBinding4.tabs.setVisibility(0);
                } else if (Intrinsics.areEqual(installerEffect, InstallerEffect.NavigateBack.INSTANCE)) {
                    // Rebinds only position 0, the fixed first page, leaving the other pages
                    // untouched.
                    dashboardActivity2.getPagerAdapter().notifyItemChanged(0);
                } else if (Intrinsics.areEqual(installerEffect, InstallerEffect.ShowError.INSTANCE)) {
                    IncidentTabsBinding incidentTabsBinding5 = dashboardActivity2.binding;
                    if (incidentTabsBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // VISIBLE (0) for this effect and INVISIBLE (4) for ShowProgress below, so the
                    // badge keeps its space in the layout either way.
                    incidentTabsBinding5.badgeView.setVisibility(0);
                } else if (Intrinsics.areEqual(installerEffect, InstallerEffect.ShowProgress.INSTANCE)) {
                    IncidentTabsBinding incidentTabsBinding6 = dashboardActivity2.binding;
                    if (incidentTabsBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    incidentTabsBinding6.badgeView.setVisibility(4);
                } else if (Intrinsics.areEqual(installerEffect, InstallerEffect.OpenContactPicker.INSTANCE)) {
                    dashboardActivity2.openContactPicker();
                } else if (installerEffect instanceof InstallerEffect.DisplayInfoDialog) {
                    InstallerEffect.DisplayInfoDialog displayInfoDialog = (InstallerEffect.DisplayInfoDialog) installerEffect;
                    int i4 = displayInfoDialog.resultAction;
                    // The result action is turned into an enum ordinal and looked up in the
                    // activity's switch map. Only a mapping of 1 attaches a UiActionTask of kind 9
                    // as the dialog callback; otherwise the callback stays null.
                    if (DashboardActivity.WhenMappings.$EnumSwitchMapping$0[CallResultCompat.ordinal(i4)] == 1) {
                        uiActionTask = new UiActionTask(dashboardActivity2, 9);
                    }
                    String str2 = displayInfoDialog.title;
                    String str = displayInfoDialog.message;
                    // The message must be non-null; the title is passed on as is.
                    Intrinsics.checkNotNullParameter(str, "message");
                    Dialogs.showMessage(dashboardActivity2, str2, str, true, uiActionTask);
                } else if (Intrinsics.areEqual(installerEffect, InstallerEffect.CloseScreen.INSTANCE)) {
                    DashboardRefreshAction refreshAction = new DashboardRefreshAction(dashboardActivity2);
                    // A DashboardRefreshAction, which reloads the dashboard, is given to the
                    // location guard in both of its callback slots.
                    LocationServicesGuard.runIfLocationEnabled$default((LocationServicesGuard) dashboardActivity2.locationServicesGuard.getValue(), refreshAction, refreshAction, null, 4, null);
                } else if (Intrinsics.areEqual(installerEffect, InstallerEffect.ShowKeyboard.INSTANCE)) {
                    Intent intent = new Intent(dashboardActivity2, FollowMeActivity.class);
                    // 65536 is Intent.FLAG_ACTIVITY_NO_ANIMATION, so FollowMeActivity opens
                    // without a transition.
                    intent.setFlags(65536);
                    dashboardActivity2.startActivity(intent);
                    // The contacts list is launched after FollowMeActivity, with item type 3 and
                    // follow-me marked as not running.
                    Intent intent2 = new Intent(dashboardActivity2, ContactsListActivity.class);
                    intent2.putExtra("extra_contacts_list_item_type", 3);
                    intent2.putExtra("extra_is_follow_me_running", false);
                    dashboardActivity2.startActivity(intent2);
                } else if (Intrinsics.areEqual(installerEffect, InstallerEffect.ShowConfirmation.INSTANCE)) {
                    ((StopFollowMeDialog) dashboardActivity2.stopFollowMeDialog.getValue()).showStopFollowMeDialog(dashboardActivity2, new AlarmMessageHandler(dashboardActivity2, 1));
                } else if (Intrinsics.areEqual(installerEffect, InstallerEffect.ShowEmptyState.INSTANCE)) {
                    IncidentTabsBinding incidentTabsBinding7 = dashboardActivity2.binding;
                    if (incidentTabsBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // ShowEmptyState and OpenResidenceList only swap the icon, between the
                    // follow-others and follow-me drawables.
                    incidentTabsBinding7.iconView.setImageResource(R.drawable.ic_follow_others);
                } else if (Intrinsics.areEqual(installerEffect, InstallerEffect.OpenResidenceList.INSTANCE)) {
                    IncidentTabsBinding incidentTabsBinding8 = dashboardActivity2.binding;
                    if (incidentTabsBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    incidentTabsBinding8.iconView.setImageResource(R.drawable.ic_follow_me);
                } else if (installerEffect instanceof InstallerEffect.ContactsLoaded) {
                    InstallerEffect.ContactsLoaded contactsLoaded = (InstallerEffect.ContactsLoaded) installerEffect;
                    List list = contactsLoaded.contacts;
                    boolean z2 = contactsLoaded.hasMore;
                    // Copied into an ArrayList so that the value stored with putSerializable is
                    // Serializable.
                    ArrayList arrayList = new ArrayList<>(list);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("argument_key_contacts", arrayList);
                    bundle.putBoolean("argument_key_is_started", z2);
                    FollowOtherDialog followOtherDialog = new FollowOtherDialog();
                    followOtherDialog.setArguments(bundle);
                    // The dialog is kept on the activity before being shown under the
                    // FollowOtherDialogFragment tag.
                    dashboardActivity2.followMePromptDialog = followOtherDialog;
                    followOtherDialog.show(dashboardActivity2.getSupportFragmentManager(), "FollowOtherDialogFragment");
                } else if (installerEffect instanceof InstallerEffect.ContactList) {
                    List<Contact> list2 = ((InstallerEffect.ContactList) installerEffect).contacts;
                    // Builds the reinvite dialog in place. The title, message and button texts
                    // come from the presenter's repository by key, and both buttons report to the
                    // activity's bannerListener with code 3. The created dialog is stored in
                    // Dialogs.currentDialog before it is shown.
                    DialogPresenterBase dialogPresenterBase = (DialogPresenterBase) dashboardActivity2.dialogPresenter.getValue();
                    DialogPresenterBase.DialogCallback dialogCallback = dashboardActivity2.bannerListener;
                    Objects.requireNonNull(dialogPresenterBase);
                    AlertDialog.Builder builder = new AlertDialog.Builder(dashboardActivity2);
                    builder.setCancelable(true);
                    String title = dialogPresenterBase.repository.getString("invite_same_people");
                    builder.setTitle(title);
                    String description = dialogPresenterBase.repository.getString("invite_same_people_description");
                    builder.setMessage(description);
                    Resources resources = dashboardActivity2.getResources();
                    LinearLayout linearLayout = new LinearLayout(dashboardActivity2);
                    // A horizontal row (orientation 0), centred by gravity 17 and full width (-1),
                    // whose height and equal margins come from dimension resources; it becomes the
                    // dialog's custom view and holds the avatars.
                    linearLayout.setOrientation(0);
                    linearLayout.setGravity(17);
                    linearLayout.setBackgroundResource(R.color.transparent);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1,
                            (int) resources.getDimension(R.dimen.reinvite_avatar_container_height));
                    int dimension = (int) resources.getDimension(R.dimen.reinvite_avatar_margin);
                    layoutParams.setMargins(dimension, dimension, dimension, dimension);
                    linearLayout.setLayoutParams(layoutParams);
                    linearLayout.requestLayout();
                    builder.setView(linearLayout);
                    String string = dialogPresenterBase.repository.getString("button_yes");
                    ChoiceClickListener choiceClickListener = new ChoiceClickListener(dialogCallback, 3);
                    builder.setPositiveButton(string, choiceClickListener);
                    String string2 = dialogPresenterBase.repository.getString("reselect");
                    ButtonClickListener buttonClickListener = new ButtonClickListener(dialogCallback, 3);
                    builder.setNegativeButton(string2, buttonClickListener);
                    (Dialogs.currentDialog = builder.create()).show();
                    Integer num = ReinviteAvatars.defaultValue;
                    // With a null contact list the dialog shows an empty avatar row.
                    if (list2 != null) {
                        // Avatars are added once the row has been laid out.
                        linearLayout.post(new AvatarLoadTask(linearLayout, dashboardActivity2, list2, null));
                    }
                } else if (installerEffect instanceof InstallerEffect.RetryLoad) {
                    // Starts the icon blink after 1000 ms. StopBlinking removes this same
                    // alphaBlinkRunnable, so both branches must use that one object.
                    dashboardActivity2.mainHandler2.postDelayed(dashboardActivity2.alphaBlinkRunnable, 1000L);
                } else if (Intrinsics.areEqual(installerEffect, InstallerEffect.StopBlinking.INSTANCE)) {
                    dashboardActivity2.mainHandler2.removeCallbacks(dashboardActivity2.alphaBlinkRunnable);
                    IncidentTabsBinding incidentTabsBinding9 = dashboardActivity2.binding;
                    if (incidentTabsBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The pending runnable is removed first so the blink stops; full opacity then
                    // undoes whatever alpha the blink left.
                    incidentTabsBinding9.iconView.setAlpha(1.0f);
                } else if (Intrinsics.areEqual(installerEffect, InstallerEffect.ScrollToTab.INSTANCE)) {
                    dashboardActivity2.scrollToTab();
                }
                return;
            }
            default: {
                DashboardActivity dashboardActivity7 = this.activity;
                List list3 = (List) obj;
                int i5 = DashboardActivity.START_INDEX;
                Intrinsics.checkNotNullParameter(dashboardActivity7, "this$0");
                // A null list changes nothing. A non-null list, even an empty one, first lets the
                // activity handle its notification intent.
                if (list3 != null) {
                    dashboardActivity7.handleNotificationIntent();
                    AlarmState alarmState = AlarmState.NONE;
                    // Only the first incident sets the label. No incident gives NONE, confirmed
                    // equal to TRUE gives CONFIRMED_FIRE, and confirmed false or null gives
                    // DETECTED_SMOKE.
                    Incident incident = (Incident) CollectionsKt.firstOrNull(list3);
                    if (incident != null) {
                        Boolean confirmed = incident.getConfirmed();
                        Boolean isTrue = Boolean.TRUE;
                        if (!Intrinsics.areEqual(confirmed, isTrue)) {
                            alarmState = AlarmState.DETECTED_SMOKE;
                        } else if (Intrinsics.areEqual(incident.getConfirmed(), isTrue)) {
                            alarmState = AlarmState.CONFIRMED_FIRE;
                        }
                    }
                    IncidentTabsBinding incidentTabsBinding10 = dashboardActivity7.binding;
                    if (incidentTabsBinding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    incidentTabsBinding10.labelView.setIncidentState(alarmState);
                }
                return;
            }
        }
    }
}
