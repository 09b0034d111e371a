/*
 * Observer for HomeDetailsFragment whose role is chosen by n. With n of 0 it reacts to dashboard
 * alerts: alarm-group and header alerts are posted to the fragment's handler as runnables, and an
 * invite alert opens a single-choice dialog that lists the invitations. Any other n treats the
 * emission as a contacts-list change and asks the fragment to refresh its contacts section through
 * postContactsUpdate.
 */
package app.home3;

import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog.Builder;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.dialogs.ButtonClickListener;

import com.solvedor.com.data.model.installers.ApartmentInvite;

import app.listeners.DialogClickListener;

import java.util.List;

import app.base.DialogActionListener;
import app.dispatch.ActionRunnable2;
import app.dispatch.TwoArgumentRunnable;
import app.home.dashboard.DashboardAlert;
import kotlin.jvm.internal.Intrinsics;

public final class ContactsInviteObserver implements Observer<Object> {
    public final int n;
    public final HomeDetailsFragment fragment;

    public ContactsInviteObserver(HomeDetailsFragment homeDetailsFragment, int i) {
        this.n = i;
        this.fragment = homeDetailsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.n) {
            case 0:
                HomeDetailsFragment homeDetailsFragment = this.fragment;
                DashboardAlert dashboardAlert = (DashboardAlert) obj;
                int i = HomeDetailsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(homeDetailsFragment, "this$0");
                // A null alert, or an alert of any subtype not tested below, does nothing.
                if (dashboardAlert != null) {
                    if (dashboardAlert instanceof DashboardAlert.AlarmGroupAlert) {
                        DashboardAlert.AlarmGroupAlert alarmGroupAlert = (DashboardAlert.AlarmGroupAlert) dashboardAlert;
                        // Posting to the handler defers the work to the handler's looper instead
                        // of running it inside onChanged; the runnable gets the apartment number
                        // and group name as its two arguments.
                        homeDetailsFragment.handler.post(new TwoArgumentRunnable(homeDetailsFragment, alarmGroupAlert.apartmentNumber, alarmGroupAlert.alarmGroupName, 3));
                        return;
                    } else if (dashboardAlert instanceof DashboardAlert.DefaultHeaderAlert) {
                        homeDetailsFragment.handler.post(new ActionRunnable2(homeDetailsFragment, ((DashboardAlert.DefaultHeaderAlert) dashboardAlert).header, 16));
                        return;
                    } else if (dashboardAlert instanceof DashboardAlert.MduInviteAlert) {
                        List<ApartmentInvite> list = ((DashboardAlert.MduInviteAlert) dashboardAlert).invitations;
                        // No dialog is shown when the alert has no invitation list or the fragment
                        // is no longer attached to an activity, since the dialog needs an activity
                        // context.
                        if (list != null) {
                            FragmentActivity activity = homeDetailsFragment.getActivity();
                            if (activity != null) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                                builder.setTitle(homeDetailsFragment.getTranslator().translate("choose_group"));
                                Builder params = builder;
                                params.setIcon(0);
                                params.setCancelable(true);
                                ArrayAdapter arrayAdapter = new ArrayAdapter<>(activity,
                                        android.R.layout.select_dialog_singlechoice);
                                // Names are added in list order, so row positions match indices
                                // into the invitation list that is given to the click listener.
                                for (ApartmentInvite apartmentInvite : list) {
                                    arrayAdapter.add(apartmentInvite.getName());
                                }
                                DialogClickListener dialogClickListener = new DialogClickListener(homeDetailsFragment, list, 1);
                                // Row 0 starts checked; with three invites, for example, the first
                                // one is preselected before the user chooses.
                                builder.setSingleChoiceItems(arrayAdapter, 0, dialogClickListener);
                                // Button labels come from the fragment's translator by key, and
                                // both button handlers receive the fragment.
                                builder.setPositiveButton(homeDetailsFragment.getTranslator().translate("button_yes"), new ButtonClickListener(homeDetailsFragment, 5));
                                builder.setNegativeButton(homeDetailsFragment.getTranslator().translate("ignore"), new DialogActionListener(homeDetailsFragment, 7));
                                builder.create().show();
                                return;
                            }
                            return;
                        }
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            default:
                HomeDetailsFragment homeDetailsFragment2 = this.fragment;
                List list2 = (List) obj;
                int i2 = HomeDetailsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(homeDetailsFragment2, "this$0");
                // The emitted list is not read; only the fact of a change triggers
                // postContactsUpdate.
                homeDetailsFragment2.postContactsUpdate();
                return;
        }
    }
}
