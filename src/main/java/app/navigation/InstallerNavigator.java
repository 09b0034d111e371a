/*
 * Turns the installer flow's view callbacks into screen changes. Most methods wrap an action id,
 * or a generated action carrying flow data, strings or lists, in NavDirections and pass it to
 * navigate(), which posts the NavController call to a main-looper Handler. The controller and the
 * current Activity are looked up through the providers at the moment of use, and a null controller
 * or activity mostly means that step is skipped. A few callbacks start activities directly
 * instead: system settings, the dashboard, a home-details task or a product web page. showNext
 * either pops the back stack or, when there is a single entry, rebuilds the task from a deep link.
 */
package app.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.NavDeepLinkBuilder;
import androidx.navigation.NavDeepLinkRequest;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptions;
import androidx.navigation.NavDeepLinkMatcher;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.linkup.AgreementDetailsFragmentAction;
import app.linkup.ApartmentListFragmentAction;
import app.linkup.InvitationHolderFragmentAction;
import app.linkup.RequirementsInvitationFragmentAction;
import app.linkup.ResidenceDetailsFragmentAction;
import app.linkup.TeachMeHowFragmentAction;
import app.navigation.residence.BackToResidenceDetailsAction;
import app.agreementdetails.ApartmentsAddressToAreaTypeArgs;
import app.agreementdetails.ApartmentsAddressToResidenceDetailsArgs;
import app.dispatch.DelayedAction;
import app.home2.AppConfigCache;
import app.installer.flow.InstallerFlowView;

import devicesetup.ActionAgreementToApartmentsAddress;
import devicesetup.ActionAddedFirstContactToResidence;
import devicesetup.ActionAreaTypeToChooseResidence;
import devicesetup.ActionChooseResidenceToResidenceDetails;
import devicesetup.ActionResidenceDetailsToAddApartmentContact;
import devicesetup.ApartmentDeviceDetailsToNetworkAction;

import app.compat.ActiveActivity;

import app.activity.CurrentActivityProvider;

import kotlin.Unit;

import androidx.core.app.TaskStackBuilder;

import androidx.core.content.ContextCompat;

import com.solvedor.com.R;
import com.solvedor.com.data.model.configs.AppConfig;
import com.solvedor.com.data.model.home.Home;
import com.solvedor.com.data.model.installers.ApartmentInvite;
import com.solvedor.com.domain.model.Contact;
import com.solvedor.com.domain.model.linkup.InstallerFlowData;
import com.solvedor.com.presentation.view.dashboard.DashboardActivity;
import com.solvedor.com.presentation.view.home.activities.HomeDetailsActivity;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class InstallerNavigator implements InstallerFlowView {

    public static final int NO_FLAGS = 0;
    public final Context context;
    /**
     * Queried again on every use rather than cached, and may give null when there is no activity
     * or navigation host.
     */
    public final NavControllerProvider navHostProvider;
    /**
     * Source of the foreground Activity that starts intents; its get() may return null, and every
     * caller here checks for that.
     */
    public final CurrentActivityProvider activityProvider;
    /**
     * Read only by showBack, for the product URL.
     */
    public final AppConfigCache appConfigRepository;

    /**
     * Bound to the main Looper, so work posted here runs on the UI thread in post order, whatever
     * thread calls this navigator.
     */
    public final Handler mainHandler;

    static {
        new Intent(Settings.ACTION_WIFI_SETTINGS);
    }

    public InstallerNavigator(Context context, NavControllerProvider navHostProvider, CurrentActivityProvider activityProvider, AppConfigCache appConfigRepository) {
        // A null argument fails here at once with the parameter name, instead of failing later
        // inside a posted action.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(navHostProvider, "navHostProvider");
        Intrinsics.checkNotNullParameter(activityProvider, "activityProvider");
        Intrinsics.checkNotNullParameter(appConfigRepository, "appConfigRepository");
        this.context = context;
        this.navHostProvider = navHostProvider;
        this.activityProvider = activityProvider;
        this.appConfigRepository = appConfigRepository;

        mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void showNameError(String title, boolean isAreaDefault) {
        // The generated action carries the title and a fixed true flag as its arguments.
        AgreementDetailsFragmentAction navDirections = new AgreementDetailsFragmentAction(title, true, null);
        navigate(navDirections);
    }

    @Override
    public void showLoading() {
        // ActionOnlyNavDirections supplies only the id and an empty argument Bundle, so the target
        // screen starts with its graph defaults.
        NavDirections navDir = new ActionOnlyNavDirections(R.id.action_apartmentDeviceDetailsFragment_to_removeDeviceFragment);
        navigate(navDir);
    }

    @Override
    public void hideLoading() {
        NavDirections navDir = new ActionOnlyNavDirections(R.id.action_insertBatteriesFragment_to_scanCodeFragment);
        navigate(navDir);
    }

    @Override
    public void showEmptyState() {
        // The intent is built with the injected context but started from the current activity.
        // CLEAR_TOP reuses a dashboard already in the task by finishing every activity above it.
        Intent intent = new Intent(context, DashboardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Activity activity = activityProvider.get();
        if (activity != null) {
            activity.startActivity(intent);
        }
    }

    @Override
    public void showContactInvite(InstallerFlowData installerFlowData, Contact contact) {
        Intrinsics.checkNotNullParameter(installerFlowData, "installerFlowData");
        navigate(new ActionResidenceDetailsToAddApartmentContact(installerFlowData, contact, null));
    }

    @Override
    public void showRetry() {
        // Joins the same screen pair as showAddress but through a separate action id. Because
        // navigate() passes no NavOptions, each id behaves as the graph defines it.
        NavDirections navDir = new ActionOnlyNavDirections(R.id.action_scanCodeFragment_to_linkupIssuesFragment_pop_up_to);
        navigate(navDir);
    }

    @Override
    public void showStepOne(InstallerFlowData installerFlowData) {
        Intrinsics.checkNotNullParameter(installerFlowData, "installerFlowData");
        final NavDirections navDirections = new ResidenceDetailsFragmentAction(installerFlowData, null);
        navigate(navDirections);
    }

    @Override
    public void showStepTwo(InstallerFlowData installerFlowData) {
        Intrinsics.checkNotNullParameter(installerFlowData, "installerFlowData");
        // The pop happens at once, while the navigation below is only posted, so the new screen
        // replaces the top entry rather than stacking on it. Without a controller the pop is
        // skipped, but the navigation is still posted.
        NavController navController = navHostProvider.findNavController();
        if (navController != null) {
            navController.popBackStack();
        }
        navigate(new BackToResidenceDetailsAction(installerFlowData, null));
    }

    @Override
    public void showStepThree(InstallerFlowData installerFlowData) {
        Intrinsics.checkNotNullParameter(installerFlowData, "installerFlowData");
        // Uses the same action class as showFlowError, so both callbacks reach the same screen
        // with the flow data.
        navigate(new ApartmentsAddressToResidenceDetailsArgs(installerFlowData, null));
    }

    @Override
    public void showSuccess() {
        NavDirections navDir = new ActionOnlyNavDirections(R.id.action_blankFragment_to_deviceNameFragment);
        navigate(navDir);
    }

    @Override
    public void hideKeyboard() {
        NavDirections navDir = new ActionOnlyNavDirections(R.id.action_requirementsFragment_to_deviceNameFragment);
        navigate(navDir);
    }

    @Override
    public void showPermissionRationale() {
        NavDirections navDir = new ActionOnlyNavDirections(R.id.action_residenceDetailsFragment_to_requirementsFragment);
        navigate(navDir);
    }

    @Override
    public void showSummary(InstallerFlowData installerFlowData) {
        Intrinsics.checkNotNullParameter(installerFlowData, "installerFlowData");
        navigate(new ActionChooseResidenceToResidenceDetails(installerFlowData, null));
    }

    @Override
    public void navigateBack() {
        NavDirections navDir = new ActionOnlyNavDirections(R.id.action_global_back_toInsertBatteriesFragment);
        navigate(navDir);
    }

    @Override
    public void backToManualWifiAndPass() {
        NavDirections navDir = new ActionOnlyNavDirections(R.id.action_global_back_linkupManualWifiAndPassFragment);
        navigate(navDir);
    }

    @Override
    public void showMessage(String str) {
        // The string becomes the intent action, with no data or component, so the system picks
        // whatever activity handles that action. If none does, startActivity throws
        // ActivityNotFoundException to the caller.
        Activity activity = activityProvider.get();
        if (activity != null)
            activity.startActivity(new Intent(str));
    }

    @Override
    public void showHomes(List<Home> list) {
        // Navigates immediately on the calling thread rather than through navigate(), targeting a
        // destination id directly instead of an action.
        NavController navController = navHostProvider.findNavController();
        if (navController != null) {
            Bundle bundle = new Bundle();
            // The copy gives putSerializable a Serializable ArrayList under the key "apartments";
            // a null list throws in this copy.
            bundle.putSerializable("apartments", new ArrayList<>(list));
            navController.navigate(R.id.homeListFragment, bundle, null);
        }
    }

    @Override
    public void hideProgress() {
        NavDirections navDir = new ActionOnlyNavDirections(R.id.action_blankFragment_to_requirementsFragment);
        navigate(navDir);
    }

    @Override
    public void showConfirm() {
        NavDirections navDir = new ActionOnlyNavDirections(R.id.action_residenceDetailsFragment_to_apartmentDeviceDetailsFragment);
        navigate(navDir);
    }

    @Override
    public void showReview(InstallerFlowData installerData) {
        Intrinsics.checkNotNullParameter(installerData, "installerData");
        navigate(new ActionAreaTypeToChooseResidence(installerData, null));
    }

    @Override
    public void clearErrors() {
        NavDirections navDir = new ActionOnlyNavDirections(R.id.action_residenceDetailsFragment_to_deviceNameFragment);
        navigate(navDir);
    }

    @Override
    public void backToDeviceName() {
        NavDirections navDir = new ActionOnlyNavDirections(R.id.action_global_back_deviceNameFragment);
        navigate(navDir);
    }

    @Override
    public void refreshHomes() {
        // Kotlin Function0 lambda: invoke returns Unit.INSTANCE as Kotlin expects, and super(0)
        // declares arity zero.
        final class PopToResidenceDetails extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                NavController navHostFragment = navHostProvider.findNavController();
                if (navHostFragment != null) {
                    // inclusive=false pops everything above residenceDetailsFragment and keeps it
                    // on top. If it is not on the back stack, popBackStack returns false and
                    // nothing changes.
                    navHostFragment.popBackStack(R.id.residenceDetailsFragment, false);
                }
                return Unit.INSTANCE;
            }

            public PopToResidenceDetails() {
                super(0);
            }
        }
        PopToResidenceDetails popToResidenceDetails = new PopToResidenceDetails();
        Handler handler = mainHandler;
        // Wrapped and posted the same way navigate() does it, so the pop is queued on the main
        // handler next to navigation requests rather than run at once.
        handler.post(new DelayedAction(popToResidenceDetails, 7));
    }

    @Override
    public void openHomePicker() {
        NavDirections navDir = new ActionOnlyNavDirections(R.id.action_apartmentListFragment_to_deviceNameFragment);
        navigate(navDir);
    }

    @Override
    public void closeHomePicker() {
        NavDirections navDir = new ActionOnlyNavDirections(R.id.action_apartmentDeviceDetailsFragment_to_requirementsFragment);
        navigate(navDir);
    }

    @Override
    public void showInstallerWarning(InstallerFlowData installerFlowData) {
        Intrinsics.checkNotNullParameter(installerFlowData, "installerFlowData");
        NavDirections navDir = new ApartmentsAddressToAreaTypeArgs(installerFlowData, null);
        navigate(navDir);
    }

    @Override
    public void setHomes(ArrayList<Home> list) {
        // The list is handed over as is; unlike showInvites and updateInvites, it is not copied
        // first.
        navigate(new ApartmentListFragmentAction(list, null));
    }

    /**
     * Central path for graph actions. It builds a lambda that looks up the NavController and
     * navigates by the action id and arguments with null NavOptions, so the options declared on
     * that action in the graph apply. The lambda is wrapped in DelayedAction and posted to the
     * main handler. Example: showSuccess posts action_blankFragment_to_deviceNameFragment with an
     * empty Bundle.
     */
    public final void navigate(NavDirections navDir) {
        try {
            final class NavigateAction extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    // The lookup is inside the lambda, so it sees the activity that is current
                    // when the posted work runs; a null controller drops the request without
                    // notice.
                    NavController navController = navHostProvider.findNavController();
                    if (navController != null) {
                        // The action id is resolved against the destination that is current at
                        // that moment, so the action must be reachable from there.
                        navController.navigate(navDir.getActionId(), navDir.getArguments(), null);
                    }
                    return Unit.INSTANCE;
                }

                public NavigateAction() {
                    super(0);
                }
            }
            NavigateAction navigateAction = new NavigateAction();
            Handler handler = mainHandler;
            handler.post(new DelayedAction(navigateAction, 7));
        } catch (IllegalArgumentException unused) {
        }
    }

    @Override
    public void showCamera() {
        NavDirections navDir = new ActionOnlyNavDirections(R.id.action_linkupIssuesFragment_to_linkupManualWifiAndPassFragment);
        navigate(navDir);
    }

    @Override
    public void hideCamera() {
        NavDirections navDir = new ActionOnlyNavDirections(R.id.action_chooseWifiFromDeviceFragment_to_enterPassFragment);
        navigate(navDir);
    }

    @Override
    public void showToggle(String str, boolean z) {
        // The Kotlin check reports str under the name agreementName. str becomes the action's
        // string argument and z its boolean.
        Intrinsics.checkNotNullParameter(str, "agreementName");
        navigate(new ActionAgreementToApartmentsAddress(str, z, null));
    }

    @Override
    public void showCount(int i) {
        navigate(new TeachMeHowFragmentAction(i, null));
    }

    @Override
    public void showDialog() {
        NavDirections navDir = new ActionOnlyNavDirections(R.id.action_addNewHomeFragment_to_requirementsFragment);
        navigate(navDir);
    }

    @Override
    public void dismissDialog() {
        NavDirections navDir = new ActionOnlyNavDirections(R.id.action_global_chooseWifiFromDeviceFragment);
        navigate(navDir);
    }

    @Override
    public void showEmail() {
        NavDirections navDir = new ActionOnlyNavDirections(R.id.action_deviceNameFragment_to_insertBatteriesFragment);
        navigate(navDir);
    }

    @Override
    public void hideEmail() {
        NavDirections navDir = new ActionOnlyNavDirections(R.id.openAgreementFragment);
        navigate(navDir);
    }

    @Override
    public void showTimestamp(long j) {
        // Builds a two-screen task so that going back from home details leads to the dashboard;
        // nothing happens without a current activity.
        ActiveActivity activeActivity = activityProvider.get();
        if (activeActivity != null) {

            ArrayList arrayList = new ArrayList();
            Intent intentFlags = new Intent(context, DashboardActivity.class);
            intentFlags.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            arrayList.add(intentFlags);
            Intent componentIntent = new Intent(context, HomeDetailsActivity.class);
            // Example: j = 42 opens HomeDetailsActivity with extra_home_id 42 on top of
            // DashboardActivity.
            componentIntent.putExtra("extra_home_id", j);
            arrayList.add(componentIntent);
            if (!arrayList.isEmpty()) {
                Intent[] intentArr = (Intent[]) arrayList.toArray(new Intent[arrayList.size()]);
                // The root intent is copied with NEW_TASK, CLEAR_TASK and TASK_ON_HOME. Starting
                // it wipes the existing task, and leaving its root returns to the home screen; the
                // later intent keeps its own flags.
                intentArr[0] = new Intent(intentArr[0]).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
                // Starts the whole array in one call, with the last intent ending on top.
                ContextCompat.startActivities(activeActivity, intentArr, null);
                return;
            }
            throw new IllegalStateException("No intents added to TaskStackBuilder; cannot startActivities");
        }
    }

    @Override
    public void showHint() {
        NavDirections navDir = new ActionOnlyNavDirections(R.id.action_blankFragment_to_agreementFragment);
        navigate(navDir);
    }

    @Override
    public void showInvites(List<? extends ApartmentInvite> list) {
        // Copies into a new ArrayList, the type the action takes, so the action gets its own list
        // rather than the caller's.
        ArrayList arrayList = new ArrayList<>(list);
        navigate(new InvitationHolderFragmentAction(arrayList, null));
    }

    @Override
    public void showEmptyInvites() {
        // Opens the system Bluetooth settings screen; with no activity, nothing starts.
        Intent intent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
        Activity activity = activityProvider.get();
        if (activity != null)
            activity.startActivity(intent);
    }

    @Override
    public void showSaved() {
        NavDirections navDir = new ActionOnlyNavDirections(R.id.action_requirementsFragment_to_insertBatteriesFragment);
        navigate(navDir);
    }

    @Override
    public void showFlowData(InstallerFlowData installerFlowData) {
        Intrinsics.checkNotNullParameter(installerFlowData, "installerFlowData");
        navigate(new ActionAddedFirstContactToResidence(installerFlowData, null, null));
    }

    /**
     * If an earlier back-stack entry exists, this just pops. Otherwise it walks up the graph and
     * relaunches the task at the enclosing graph through a deep link, then finishes the current
     * activity.
     */
    @Override
    public void showNext() {
        NavController navController = navHostProvider.findNavController();
        if (navController != null) {
            // Deep-link path condition: a current destination exists and nothing lies beneath it
            // on the back stack.
            if (navController.getCurrentDestination() != null && navController.getPreviousBackStackEntry() == null) {

                // Only one destination on the back stack: rebuild the parent task from a deep link
                NavDestination navDestination = navController.getCurrentDestination();
                int i = navDestination.getId();
                NavGraph navGraph = navDestination.getParent();
                // Climbs parent graphs while the id it came from is their start destination; the
                // first graph whose start is something else becomes the deep-link target. Example:
                // destination 5 in graph 10 whose start is 3 targets graph 10, which opens at 3.
                // If every level starts with the id below it, the loop reaches a null parent and
                // nothing happens.
                while (true) {
                    if (navGraph == null) {
                        break;
                    } else if (navGraph.getStartDestination() != i) {
                        Bundle bundle = new Bundle();
                        Activity activity = activityProvider.get();
                        // Extras come from the current activity's intent only when it carries
                        // data: the intent itself, plus any arguments the graph's deep links match
                        // from it. This lets the rebuilt screens see the same deep-link input.
                        if (!(activity == null || activity.getIntent() == null || activity.getIntent().getData() == null)) {
                            bundle.putParcelable("android-support-nav:controller:deepLinkIntent", activity.getIntent());
                            Bundle deepLinkMatch = NavDeepLinkMatcher.matchingArgs(navController.getGraph(), activity.getIntent());
                            if (deepLinkMatch != null) {
                                bundle.putAll(deepLinkMatch);
                            }
                        }
                        // Falls back to the injected context when there is no activity.
                        DeepLinkIntentBuilder navDeepLinkBuilder = new DeepLinkIntentBuilder(activity != null ? activity : context);
                        NavGraph navGraph3 = navController.getGraph();
                        if (navGraph3 != null) {
                            navDeepLinkBuilder.mGraph = navGraph3;
                            navDeepLinkBuilder.mDestId = navGraph.getId();
                            // Breadth-first search of the whole graph for the target id,
                            // descending into nested NavGraphs. Not finding it throws
                            // IllegalArgumentException with the destination's display name.
                            ArrayDeque arrayDeque = new ArrayDeque();
                            arrayDeque.add(navDeepLinkBuilder.mGraph);
                            NavDestination navDestination2 = null;
                            while (!arrayDeque.isEmpty() && navDestination2 == null) {
                                NavDestination navDestination3 = (NavDestination) arrayDeque.poll();
                                if (navDestination3.getId() == navDeepLinkBuilder.mDestId) {
                                    navDestination2 = navDestination3;
                                } else if (navDestination3 instanceof NavGraph) {
                                    NavGraph navGraph4 = (NavGraph) navDestination3;
                                    java.util.Iterator<NavDestination> it = navGraph4.iterator();
                                    while (it.hasNext()) {
                                        arrayDeque.add((NavDestination) it.next());
                                    }
                                }
                            }
                            if (navDestination2 == null) {
                                throw new IllegalArgumentException("Navigation destination " + NavDeepLinkMatcher.getDisplayName(navDeepLinkBuilder.mContext, navDeepLinkBuilder.mDestId) + " cannot be found in the navigation graph " + navDeepLinkBuilder.mGraph);
                            }
                            // Stores the destination id path and the extras under the Navigation
                            // library's deep-link keys.
                            navDeepLinkBuilder.mIntent.putExtra("android-support-nav:controller:deepLinkIds", NavDeepLinkMatcher.buildDeepLinkIds(navDestination2));
                            navDeepLinkBuilder.mIntent.putExtra("android-support-nav:controller:deepLinkExtras", bundle);
                            if (navDeepLinkBuilder.mIntent.getIntArrayExtra("android-support-nav:controller:deepLinkIds") != null) {
                                Context context = navDeepLinkBuilder.mContext;
                                Intent intent = navDeepLinkBuilder.mIntent;
                                TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);
                                // Adds the intent preceded by the parent activities declared for
                                // its component, so the new task has those ancestors beneath it.
                                taskStackBuilder.addNextIntentWithParentStack(new Intent(intent));
                                // Every intent in the stack, parents included, gets the original
                                // deep-link intent attached.
                                for (int i2 = 0; i2 < taskStackBuilder.getIntentCount(); i2++) {
                                    taskStackBuilder.editIntentAt(i2).putExtra("android-support-nav:controller:deepLinkIntent", intent);
                                }
                                taskStackBuilder.startActivities();
                                Activity activity2 = activityProvider.get();
                                if (activity2 != null) {
                                    // The current activity is finished once the rebuilt stack has
                                    // been started.
                                    activity2.finish();
                                    return;
                                }
                                return;
                            }
                            if (navDeepLinkBuilder.mGraph == null) {
                                throw new IllegalStateException("You must call setGraph() before constructing the deep link");
                            }
                            throw new IllegalStateException("You must call setDestination() before constructing the deep link");
                        } else {
                            throw new IllegalStateException("You must call setGraph() before calling getGraph()");
                        }
                    } else {
                        i = navGraph.getId();
                        navGraph = navGraph.getParent();
                    }
                }
                return;
            }
            // Reached when there is an earlier entry or no current destination; one pop removes
            // the top entry.
            navController.popBackStack();
        }
    }

    @Override
    public void showBack() {
        Activity activity = activityProvider.get();
        if (activity != null) {
            // The product URL comes from the cached app config. A missing config or URL opens
            // nothing; otherwise ACTION_VIEW lets the handling app show the link, such as a
            // browser for an https address.
            AppConfig appConfig = appConfigRepository.getAppConfig();
            String productUrl = appConfig == null ? null : appConfig.getProductUrl();
            Uri url = productUrl == null ? null : Uri.parse(productUrl);
            if (url != null) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, url));
            }
        }
    }

    /**
     * Starts the system settings screen of the given action from the current activity; nothing
     * happens when no activity is shown.
     */
    @Override
    public void openSettings(String action) {
        Activity activity = activityProvider.get();
        if (activity != null) {
            activity.startActivity(new Intent(action));
        }
    }

    @Override
    public void showStatus(InstallerFlowData installerFlowData) {
        Intrinsics.checkNotNullParameter(installerFlowData, "installerFlowData");
        NavDirections navDir = new ActionOnlyNavDirections(R.id.action_residenceDetailsFragment_to_zoneIssueFragment);
        navigate(navDir);
    }

    @Override
    public void showTitle() {
        NavDirections navDir = new ActionOnlyNavDirections(R.id.action_blankFragment_to_addingDeviceWayFragment);
        navigate(navDir);
    }

    @Override
    public void updateInvites(List<? extends ApartmentInvite> list) {
        // Copied into a new ArrayList for the generated action, as showInvites does.
        navigate(new RequirementsInvitationFragmentAction(new ArrayList<>(list), null));
    }

    @Override
    public void showSpinner() {
        NavDirections navDir = new ActionOnlyNavDirections(R.id.action_addingDeviceWayFragment_to_deviceNameFragment);
        navigate(navDir);
    }

    @Override
    public void hideSpinner() {
        NavDirections navDir = new ActionOnlyNavDirections(R.id.action_invitationHolderFragment_to_deviceNameFragment);
        navigate(navDir);
    }

    @Override
    public void showAddress() {
        NavDirections navDir = new ActionOnlyNavDirections(R.id.action_scanCodeFragment_to_linkupIssuesFragment);
        navigate(navDir);
    }

    @Override
    public void showAddressEditor() {
        // Navigates immediately instead of posting. It pops up to and including scanCodeFragment,
        // then adds selectSsidAndPassFragment as single-top. Example: the stack [requirements,
        // scanCode, issues] becomes [requirements, selectSsidAndPass]. Each -1 leaves that
        // animation unset.
        NavOptions navOptions = new NavOptions.Builder().setLaunchSingleTop(true).setPopUpTo(R.id.scanCodeFragment, true).setEnterAnim(-1).setExitAnim(-1).setPopEnterAnim(-1).setPopExitAnim(-1).build();

        NavController navController = navHostProvider.findNavController();
        if (navController != null)
            navController.navigate(R.id.selectSsidAndPassFragment, null, navOptions);
    }

    @Override
    public void showAddressError(String str) {
        navigate(new ApartmentDeviceDetailsToNetworkAction(str, null));
    }

    @Override
    public void showFlowError(InstallerFlowData installerFlowData) {
        Intrinsics.checkNotNullParameter(installerFlowData, "installerFlowData");
        navigate(new ApartmentsAddressToResidenceDetailsArgs(installerFlowData, null));
    }

    /** Ends the current flow step by going back to the manual Wi-Fi name and password entry. */
    @Override
    public void finishFlow() {
        backToManualWifiAndPass();
    }

    /** Nothing is running any more: back to naming the device. */
    @Override
    public void showIdle() {
        backToDeviceName();
    }
}
