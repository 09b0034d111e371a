/*
 * Runnable whose work on the dashboard activity depends on the constructor mode. Mode 0 needs
 * incidents, homes and user flags from the page view model. On its first full run it picks the
 * starting page, and on every full run it swaps a new DashboardData into the pager adapter through
 * a DiffUtil pass. Mode 1 disposes any running tracking job on the follow-me view model and starts
 * a stop-follow-me request. Other modes dismiss the follow-me prompt, then either ask for
 * confirmation when follow-me is active or open the follow-me screen.
 */
package app.dashboard.callbacks;

import android.content.SharedPreferences;

import androidx.recyclerview.widget.DiffUtil;

import app.permissions2.UserPermissions;
import kotlin.collections.EmptyList;
import com.solvedor.com.data.model.dashboard.DashboardPageType;
import com.solvedor.com.data.model.home.Home;
import com.solvedor.com.data.model.home.HomeKt;
import com.solvedor.com.data.model.incident.Incident;
import com.solvedor.com.presentation.view.dashboard.DashboardActivity;
import io.reactivex.disposables.Disposable;
import app.navigation2.OpenFollowMe;
import rx.RxUtils;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxkotlin.SubscribersKt;
import app.core.SettingsStore;
import view.MapUtils;
import app.home4.ErrorPosterL;
import app.home4.FollowMeViewModel;
import app.home4.HomeViewModel;
import app.home4.StopFollowMeAction;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import androidx.fragment.app.DialogFragment;

public final class DashboardRunnable implements Runnable {
    public final int mode;
    public final DashboardActivity activity;

    public DashboardRunnable(DashboardActivity dashboardActivity, int mode) {
        this.mode = mode;
        this.activity = dashboardActivity;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                DashboardActivity dashboardActivity = this.activity;
                int startIndex = DashboardActivity.START_INDEX;
                Intrinsics.checkNotNullParameter(dashboardActivity, "this$0");
                // The three values are read once here and used for both the adapter data and the
                // null check below.
                List<Incident> incidents = dashboardActivity.getPageViewModel().incidents.getValue();
                List<Home> homes = dashboardActivity.getPageViewModel().homes.getValue();
                UserPermissions userPermissions = dashboardActivity.getPageViewModel().userFlags.getValue();
                // If any of the three is null, the adapter is left as it was and the first-page
                // choice stays pending.
                if (incidents != null && homes != null && userPermissions != null) {
                    // Picks the initial dashboard page once.
                    if (!dashboardActivity.isPageTypeTracking) {
                        HomeViewModel homeViewModel = dashboardActivity.getPageViewModel();
                        // homes is read again. A null value is treated as an empty list, which
                        // makes hasHomes false.
                        List homeList = homeViewModel.homes.getValue();
                        if (homeList == null) {
                            homeList = EmptyList.INSTANCE;
                        }
                        boolean hasHomes = !homeList.isEmpty();
                        SettingsStore settingsStore = homeViewModel.prefs;
                        String keyPrefix = settingsStore.getUserKeyPrefix();
                        SharedPreferences preferences = settingsStore.prefs;
                        // Both keys start with the user key prefix, so each user keeps their own
                        // saved page type and start home.
                        String pageTypeKey = keyPrefix + "sfty.property_dashboard_page_type";
                        int alarmHomeIndex = -1;
                        int pageTypeOrdinal = preferences.getInt(pageTypeKey, -1);
                        // A stored ordinal is used only if it is a valid index into
                        // DashboardPageType.values(). The default -1, or an ordinal past the last
                        // constant, leaves pageType null.
                        boolean isValidPageType = pageTypeOrdinal >= 0 && pageTypeOrdinal < DashboardPageType.values().length;
                        DashboardPageType pageType = null;
                        if (isValidPageType) {
                            pageType = DashboardPageType.values()[pageTypeOrdinal];
                        }
                        SettingsStore startHomeSettings = homeViewModel.prefs;
                        String startHomePrefix = startHomeSettings.getUserKeyPrefix();
                        // -1 is the default when no start home was saved, so it matches only a
                        // home whose id is -1.
                        long startHomeId = startHomeSettings.prefs.getLong(startHomePrefix + "sfty.property.start_home_long", -1L);
                        Iterator iterator = homeList.iterator();
                        boolean hasAlarm = false;
                        int index = 0;
                        int startHomeIndex = -1;
                        // One pass records the index of the last home with an alarm and the index
                        // of the home whose id equals the saved start id. For example, with homes
                        // [A, B with alarm, C with alarm], alarmHomeIndex ends at 2.
                        while (iterator.hasNext()) {
                            int nextIndex = index + 1;
                            Home home = (Home) iterator.next();
                            if (HomeKt.hasSomeAlarm(home)) {
                                hasAlarm = true;
                                alarmHomeIndex = index;
                            }
                            Long homeId = home.getId();
                            // A home with a null id is never taken as the start home.
                            if (homeId != null && startHomeId == homeId.longValue()) {
                                startHomeIndex = index;
                            }
                            index = nextIndex;
                        }
                        Objects.toString(pageType);
                        // The first page is chosen in this order: a home with an alarm, then any
                        // current incidents, then a saved HOME page, then a saved INSTALLER page
                        // while follow-me is active, and last the first-launch default.
                        if (hasAlarm) {
                            homeViewModel.updateIncidentCount(alarmHomeIndex);
                        } else {
                            Collection currentIncidents = homeViewModel.incidents.getValue();
                            if (currentIncidents != null && !currentIncidents.isEmpty()) {
                                homeViewModel.updateBadgeCount();
                            } else if (pageType == DashboardPageType.HOME) {
                                // If the saved start home was not found in the list,
                                // startHomeIndex is still -1 and is passed on as is.
                                homeViewModel.updateIncidentCount(startHomeIndex);
                            } else if (pageType == DashboardPageType.INSTALLER && homeViewModel.isFollowMeActive()) {
                                homeViewModel.followMeSelected.p(1);
                            } else if (homeViewModel.prefs.prefs.getBoolean("sfty.property.first_launched", true)) {
                                UserPermissions permissions = homeViewModel.userFlags.getValue();
                                // A limited installer whose default page is the installer page
                                // gets 1 passed to followMeSelected.p. Otherwise the first home is
                                // chosen if there is one, and with no homes nothing is chosen.
                                if (permissions != null && permissions.isLimitedInstaller && permissions.installerIsDefaultPage) {
                                    homeViewModel.followMeSelected.p(1);
                                } else if (hasHomes) {
                                    homeViewModel.updateIncidentCount(0);
                                }
                                // commit writes synchronously, and the flag is cleared whichever
                                // branch was taken above.
                                homeViewModel.prefs.prefs.edit().putBoolean("sfty.property.first_launched", false).commit();
                            }
                        }
                        homeViewModel.prefs.setJustLogged(false);
                        // Once set, this flag makes later runs skip the page choice and only
                        // refresh the adapter.
                        dashboardActivity.isPageTypeTracking = true;
                    }
                    DashboardPagerAdapter pagerAdapter = dashboardActivity.getPagerAdapter();
                    Objects.requireNonNull(pagerAdapter);
                    DashboardData dashboardData = new DashboardData(incidents, homes, userPermissions);
                    DashboardData previousData = pagerAdapter.data;
                    // The adapter's data is replaced before the diff is dispatched, so it already
                    // serves the new items when DiffUtil sends its change events.
                    pagerAdapter.data = dashboardData;
                    previousData.getItemCount();
                    dashboardData.getItemCount();
                    // Passing true asks DiffUtil to detect moved items as well.
                    DiffUtil.calculateDiff(new DashboardPagerAdapter.DiffCallback(previousData, dashboardData), true).dispatchUpdatesTo(pagerAdapter);
                }
                if (incidents != null) {
                    incidents.size();
                }
                if (homes != null) {
                    homes.size();
                }
                Objects.toString(userPermissions);
                return;
            }
            case 1: {
                DashboardActivity dashboardActivity = this.activity;
                int startIndex = DashboardActivity.START_INDEX;
                Intrinsics.checkNotNullParameter(dashboardActivity, "this$0");
                FollowMeViewModel dashboardViewModel = dashboardActivity.getDashboardViewModel();
                Disposable disposable = dashboardViewModel.trackingJob;
                // Any earlier job is disposed first, so only the newest stop request is held in
                // trackingJob.
                if (disposable != null) {
                    disposable.dispose();
                }
                // The new subscription is stored as trackingJob so the next run can dispose it,
                // and is also registered through addDisposable. Errors go to errorSubject through
                // ErrorPosterL, and completion goes to StopFollowMeAction.
                dashboardViewModel.addDisposable(dashboardViewModel.trackingJob = SubscribersKt.subscribeBy(MapUtils.toObservable(dashboardViewModel.applyLoadingToCompletable(dashboardViewModel.followMeWebSource.stopFollowMe(dashboardViewModel.userId))), new ErrorPosterL(dashboardViewModel.errorSubject), new StopFollowMeAction(dashboardViewModel)));
                return;
            }
            default: {
                DashboardActivity dashboardActivity = this.activity;
                int startIndex = DashboardActivity.START_INDEX;
                Intrinsics.checkNotNullParameter(dashboardActivity, "this$0");
                DialogFragment dialog = dashboardActivity.followMePromptDialog;
                // The prompt is dismissed whichever way the branch below goes. A null dialog is
                // skipped.
                if (dialog != null) {
                    dialog.dismiss();
                }
                FollowMeViewModel dashboardViewModel = dashboardActivity.getDashboardViewModel();
                // While follow-me is active, the user is asked to confirm through screenState
                // instead of being taken to the follow-me screen again.
                if (dashboardViewModel.followMeState.isActive()) {
                    dashboardViewModel.screenState.n(InstallerEffect.ShowConfirmation.INSTANCE);
                    return;
                } else {
                    dashboardViewModel.navigationEvents.n(OpenFollowMe.INSTANCE);
                    return;
                }
            }
        }
    }
}
