/*
 * Routes many unrelated callbacks through one object. Each instance holds a host object and an
 * integer type code. Each callback method casts the host, and often its argument, to the classes
 * that branch expects, then acts on that host. accept, onItemClick and onChanged switch on the
 * type code. The other callback methods ignore it and assume a single host class. A caller must
 * therefore pair each type code with the matching host class, and hand the object only to the
 * callback that code belongs to. Otherwise the casts throw ClassCastException.
 */
package app.installer.report;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.agreementdetails.AgreementDetailsCallbacks.AgreementDetailsStep;
import app.base.BaseActivity;
import app.cards.FollowMeInviteCard;
import app.cards.HomeCard;
import app.cards.NativeCard;
import app.installer.ui.NewCommentData;
import cards.DashboardInfoCard;
import binding.FragmentLinkupAddNewHomeBinding;
import app.binding.AreaTypeBinding;
import app.binding.LinkupStatusBinding;
import app.binding.ZoneStatusChartBinding;
import app.dialogs.CountrySelectionDialog;
import app.dialogs.Dialogs;
import app.dispatch.DelayedAction;
import app.home2.AddressFloors;
import home.FollowMeViewHolder;
import app.home.dashboard.HomeViewModel;
import app.home.dashboard.HomeViewModel2;
import installer.paging.InstallerLogDataSource;
import linkup2.GenericErrorPosterFunction;
import linkup2.LinkupListViewModel;
import linkup2.ListPosterFunction;
import app.navigation2.ActivityNavCommand;
import app.navigation2.EventVisitable;
import app.linkup4.Apartment;
import app.linkup4.Floor;
import app.linkup4.MduBuilding;
import app.linkup4.Premises;
import app.agreements.MultiTypeAdapter;
import app.agreements.ItemDiffCallback;
import app.card.CardAdapter;
import app.card.CardListState;
import app.card.SftyNowCardUtils;
import app.card.SftyNowFragment;
import app.installer.UserSocketView;
import app.ticket.ui.TicketListAdapter;
import app.tickets.NavigationEvent;
import app.tickets.TicketListViewModel;
import followme.ui.BaseViewModel;
import followme.WebCardsData;
import wifi.WifiModel;
import devicesetup.NavigationAction;

import com.solvedor.com.R;
import com.solvedor.com.data.model.home.HomeContact;
import com.solvedor.com.data.model.home.HomeContactUtils;
import com.solvedor.com.data.model.installers.ZoneIssueCategory;
import com.solvedor.com.data.model.installers.ZoneStatus;
import com.solvedor.com.data.model.mdu.Mdu;
import com.solvedor.com.data.model.notification.NotificationContactHome;
import com.solvedor.com.data.model.response.wrapers.PagedData;
import com.solvedor.com.data.model.sftynow.AdminAlarm;
import com.solvedor.com.presentation.view.linkup.installerflow.fragment.AreaTypeFragment;
import com.solvedor.com.presentation.view.linkup.installerflow.fragment.ChooseResidenceFragment;
import com.solvedor.com.presentation.view.linkup.installerflow.fragment.ZoneIssueFragment;
import com.solvedor.com.presentation.view.linkup.installerflow.fragment.agreement_details.AgreementDetailsFragment;
import com.solvedor.com.presentation.view.linkup.wizard.dialog.LinkupStatusDialog;
import com.solvedor.com.presentation.view.linkup.wizard.fragment.AddingDeviceWayFragment;
import com.solvedor.com.presentation.view.linkup.wizard.fragment.ChooseWifiFromDeviceFragment;
import com.solvedor.com.presentation.view.linkup.wizard.fragment.EnterPassFragment;
import com.solvedor.com.presentation.view.settings.AlarmGroupActivity;
import com.solvedor.com.presentation.view.settings.AlarmGroupListActivity;
import com.solvedor.com.presentation.view.settings.ForgotPasswordSmsCodeActivity;
import com.solvedor.com.presentation.view.settings.HomeNotificationsSettingsActivity;
import com.solvedor.com.presentation.view.settings.NotificationsSettingsActivity;
import com.solvedor.com.presentation.view.settings.SettingsAdapter;
import com.solvedor.com.presentation.view.splash.SplashActivity;
import com.solvedor.com.presentation.view.support_tickets.SupportTicketChainActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import androidx.activity.result.ActivityResult;
import androidx.arch.core.util.Function;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Predicate;
import io.reactivex.rxkotlin.SubscribersKt;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackDispatcher implements Observer,
        BiConsumer,
        SwipeRefreshLayout.OnRefreshListener,
        SettingsAdapter.OnItemClickListener,
        ActivityResultCallback,
        Predicate,
        Function {
    /**
     * Selects the branch in accept, onItemClick and onChanged. Any code a switch does not list
     * falls into that switch's default branch, which applies its own casts to the host.
     */
    public final int type;
    /**
     * The object a branch acts on. Its runtime class must match what the chosen branch casts it
     * to, for example a List of roles in test or a String in apply.
     */
    public final Object host;

    /**
     * Nothing is checked here. A wrong host or type code only fails later, when a callback casts
     * the host.
     */
    public CallbackDispatcher(Object host, int type) {
        this.type = type;
        this.host = host;
    }

    /**
     * Neither the result nor the error is read in any branch. Each branch only clears a loading or
     * refreshing flag on its host, so the flag is reset whatever the outcome.
     */
    @Override
    public void accept(Object result, Object error) {
        switch (type) {
            // postValue is used rather than setValue, so this may run off the main thread.
            case 6: // InstallerLogDataSource
                InstallerLogDataSource ds = (InstallerLogDataSource) host;
                PagedData pd = (PagedData) result;
                Throwable throwable = (Throwable) error;
                Intrinsics.checkNotNullParameter(ds, "this$0");
                ds.loadingState.postValue(false);
                break;
            case 11: // AlarmGroupActivity
                AlarmGroupActivity alarmGroupActivity = (AlarmGroupActivity) host;
                Mdu mdu = (Mdu) result;
                Throwable mduError = (Throwable) error;
                int NO_VALUE = AlarmGroupActivity.NO_VALUE;
                Intrinsics.checkNotNullParameter(alarmGroupActivity, "this$0");
                // Resets the activity's state whether or not an Mdu arrived.
                alarmGroupActivity.clearState();
                break;
            case 19: // BaseViewModel
                BaseViewModel vm4 = (BaseViewModel) host;
                Throwable loadError = (Throwable) error;
                Intrinsics.checkNotNullParameter(vm4, "this$0");
                vm4.hideLoading();
                break;
            case 20: // HomeViewModel2
                HomeViewModel2 vm3 = (HomeViewModel2) host;
                DashboardInfoCard info = (DashboardInfoCard) result;
                Throwable throwable3 = (Throwable) error;
                Intrinsics.checkNotNullParameter(vm3, "this$0");
                vm3.isLoadingData.postValue(false);
                break;
            // Covers every code other than 6, 11, 19 and 20, and casts the host to HomeViewModel.
            default: // HomeViewModel
                HomeViewModel vm2 = (HomeViewModel) host;
                Throwable throwable2 = (Throwable) error;
                Intrinsics.checkNotNullParameter(vm2, "this$0");
                vm2.isRefreshing.postValue(false);
                break;
        }
    }

  @Override
  public Object apply (Object o){
    // Returns a Boolean that is true when the host string equals the argument. TextUtils.equals
    // also treats two nulls as equal, and it does not throw on a single null.
    return TextUtils.equals((String) host, (String) o);
  }

    /**
     * The ActivityResult is not inspected, so the session is restored whatever result code came
     * back.
     */
    @Override
    public void onActivityResult(Object t) {
        SplashActivity splashActivity = (SplashActivity) host;
        ActivityResult activityResult = (ActivityResult) t;
        int DEFAULT_CODE = SplashActivity.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(splashActivity, "this$0");
        splashActivity.restoreSession();
    }

    @Override
    public boolean test(Object t) {
        // Here the host is the list of roles that the contact is checked against, not a view or
        // view model.
        List liveHereRoles = (List) host;
        HomeContact contact = (HomeContact) t;
        // checkNotNullParameter throws NullPointerException on a null list or contact, so null
        // contacts are rejected rather than filtered out.
        Intrinsics.checkNotNullParameter(liveHereRoles, "$liveHereRoles");
        Intrinsics.checkNotNullParameter(contact, "contact");
        return HomeContactUtils.INSTANCE.isLiveHereContact(liveHereRoles, contact);
    }

    @Override
    public void onRefresh() {
        ChooseWifiFromDeviceFragment fr2 = (ChooseWifiFromDeviceFragment) host;
        int initFlag = ChooseWifiFromDeviceFragment.INIT_FLAG;
        Intrinsics.checkNotNullParameter(fr2, "this$0");
        // A manual pull-to-refresh turns off automatic refreshing in the shared view model before
        // the new scan starts.
        fr2.getSharedViewModel().autoRefreshEnabled = false;
        LinkupListViewModel vm3 = fr2.getListViewModel();
        // Drop the previous scan before starting a new one
        Disposable disposable = vm3.wifiDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
        UserSocketView socketView = vm3.getDeviceSocket();
        // This stays null when there is no device socket or loadWifiList returns null.
        // wifiDisposable is then cleared, and no scan runs.
        Disposable subscribe = null;

        if (socketView != null) {
            Single<List<WifiModel>> single = socketView.loadWifiList(false);
            if (single != null) {
                // The Wi-Fi list Single is passed through the view model's schedulers before it is
                // subscribed.
                Single scheduled = vm3.applySchedulers(single);
                ListPosterFunction onSuccess = new ListPosterFunction(vm3.linkupItems);
                // A successful load is handed to linkupItems through ListPosterFunction. A failure
                // goes to errorSubject instead.
                subscribe = SubscribersKt.subscribeBy(scheduled, new GenericErrorPosterFunction(vm3.errorSubject), onSuccess);
            }
        }

        // The stored disposable is what the next refresh disposes, so only the latest scan stays
        // subscribed.
        vm3.wifiDisposable = subscribe;
    }

    @Override
    public void onItemClick(int i, String s) {
        switch (type) {
            case 12: // AlarmGroupListActivity
                AlarmGroupListActivity act = (AlarmGroupListActivity) host;
                int NO_VALUE = AlarmGroupListActivity.NO_VALUE;
                Objects.requireNonNull(act);
                // Clicks are ignored when the label is not made only of digits or the position is
                // past the contacts list. This stops get(i) from going out of range.
                if (!TextUtils.isDigitsOnly(s) || i >= act.contacts.size())
                    break;
                NotificationContactHome contactHome = act.contacts.get(i);
                // Opening a specific group needs both ids. If either is missing, or the contact is
                // null, the group screen is opened without extras instead.
                if (contactHome != null && contactHome.getMduId() != null && contactHome.getId() != null) {
                    Bundle args = new Bundle();
                    args.putLong("extra_mdu_id", contactHome.getMduId().longValue());
                    args.putLong("extra_home_id", contactHome.getId().longValue());
                    args.putString("extra_alarm_group_name", contactHome.getTitle());
                    args.putString("extra_subscription_title", contactHome.getSubscriptionTitle());
                    // The ids travel as longs under the extra_mdu_id and extra_home_id keys, along
                    // with the group title and the subscription title.
                    BaseActivity.startActivityWithExtras(act, AlarmGroupActivity.class, args, null, 4, null);
                } else {
                    act.navigateTo(AlarmGroupActivity.class);
                }
                break;
            // Every code other than 12 lands here, with the host cast to
            // NotificationsSettingsActivity.
            default:
                NotificationsSettingsActivity nsa7 = (NotificationsSettingsActivity) host;
                int defaultIndex = NotificationsSettingsActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(nsa7, "this$0");
                // Only positions from globalCount up to, but not including, personalOffset are
                // handled. For example, with globalCount 3 and personalOffset 8, positions 3 to 7
                // pass this test and every other position is ignored.
                boolean isGlobal = (nsa7.globalCount <= i && i < nsa7.personalOffset);
                if (!isGlobal) break;
                // Position globalCount is the homes header, not a home, so its click is ignored too.
                if (i == nsa7.globalCount) break;
                // Without an adapter the click is ignored
                boolean toggle = true;
                SettingsAdapter adapter7 = nsa7.adapter;
                if (adapter7 != null) {
                    synchronized(adapter7) {
                        // The checked flag is read under the adapter's lock. A click on a row that
                        // is already checked does nothing.
                        toggle = adapter7.checked[i];
                    }
                }
                if (toggle) break;
                SettingsAdapter adapter8 = nsa7.adapter;
                if (adapter8 != null) {
                    synchronized(adapter8) {
                        // The row is marked checked before navigating, again under the adapter's
                        // lock.
                        adapter8.checked[i] = true;
                    }
                }
                // Records which row started the navigation, along with the home chosen below.
                nsa7.pendingPosition = i;
                List homes = nsa7.homes;
                // Subtracting globalCount plus one skips the header row. With globalCount 3,
                // position 5 maps to homes index 1. If the homes list is null, selectedHome
                // becomes null but navigation still happens.
                nsa7.selectedHome = homes == null ? null : (NotificationContactHome) homes.get(i - nsa7.globalCount - 1);
                nsa7.navigateTo(HomeNotificationsSettingsActivity.class);
        }
    }

    @Override
    public void onChanged(Object t) {
        switch(type) {
            case 0: {
                // Here the host is a view binding, not a fragment, and the argument is the current
                // agreement details step.
                ZoneStatusChartBinding b0 = (ZoneStatusChartBinding) host;
                AgreementDetailsStep step1 = (AgreementDetailsStep) t;
                Intrinsics.checkNotNullParameter(b0, "$binding");
                // Checked toggle buttons are cleared only when the step becomes ADDRESS. Other
                // steps leave the toggle group as it is.
                if (step1 == AgreementDetailsStep.ADDRESS) {
                    Collection checkedIds = b0.statusToggleGroup.getCheckedButtonIds();
                    Intrinsics.checkNotNullExpressionValue(checkedIds, "binding.toggleButtons.checkedButtonIds");
                    // clearChecked is skipped when no button is checked.
                    if (!checkedIds.isEmpty()) {
                        b0.statusToggleGroup.clearChecked();
                    }
                }
                break;
            }
            case 1: {
                InstallationReportAdapter viewRoot = (InstallationReportAdapter) host;
                ZoneStatus zs0 = (ZoneStatus) t;
                Intrinsics.checkNotNullParameter(viewRoot, "this$0");
                PagesAdapter a0 = viewRoot.getPagesAdapter();
                boolean hasStatus = zs0 != null;
                // A null zone status hides the zone status pages, and any non-null value includes
                // them. updatePages then rebuilds the pages from this state.
                a0.state.includeZoneStatus = hasStatus;
                a0.updatePages();
                break;
            }
            case 2: {
                AreaTypeFragment fragment1 = (AreaTypeFragment) host;
                AddressFloors af1 = (AddressFloors) t;
                int DEFAULT_INDEX = AreaTypeFragment.DEFAULT_INDEX ;
                Intrinsics.checkNotNullParameter(fragment1, "this$0");
                // A null AddressFloors leaves both counters unchanged.
                if (af1 != null) {
                  List<MduBuilding> floors = af1.apartments;
                  // Throws if the apartments list itself is null. A building whose own apartment
                  // list is null counts as zero.
                  Intrinsics.checkNotNullParameter(floors, "floors");
                  int apartmentCount = 0;
                  // Sums the apartments over every building. For example, buildings with 3, null
                  // and 2 apartments give 5.
                  for (MduBuilding mduFloor : floors){
                    List<Apartment> apartments = mduFloor.apartments;
                    int floorApartments = apartments == null ? 0 : apartments.size();
                    apartmentCount += floorApartments;
                  }
                  // The counting above always runs, but the views are touched only while the
                  // fragment has a context.
                  if (fragment1.getContext() != null) {
                    AreaTypeBinding binding1 = fragment1.binding;
                    if (binding1 == null) {
                      // An unset binding throws UninitializedPropertyAccessException here rather
                      // than a NullPointerException later.
                      Intrinsics.throwUninitializedPropertyAccessException("binding");
                      throw null;
                    }
                    binding1.apartmentsCount.setText(String.valueOf(apartmentCount));
                    AreaTypeBinding binding2 = fragment1.binding;
                    if (binding2 == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("binding");
                      throw null;
                    }
                    binding2.apartmentsCount.setVisibility(View.VISIBLE);
                    // A count of zero uses the _38 color, and any other count uses the _87 color.
                    // The same color goes to both the count and its label.
                    int apartmentsColor = apartmentCount == 0 ? fragment1.getResources().getColor(R.color.new_linkup_black_transparent_38) : fragment1.getResources().getColor(R.color.new_linkup_black_transparent_87);
                    AreaTypeBinding binding3 = fragment1.binding;
                    if (binding3 == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("binding");
                      throw null;
                    }
                    binding3.apartmentsCount.setTextColor(apartmentsColor);
                    AreaTypeBinding binding4 = fragment1.binding;
                    if (binding4 == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("binding");
                      throw null;
                    }
                    binding4.apartmentsLabel.setTextColor(apartmentsColor);
                    AreaTypeBinding binding5 = fragment1.binding;
                    if (binding5 == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("binding");
                      throw null;
                    }
                    // The apartments button is enabled only when at least one apartment exists.
                    // With the earlier example total of 5 it is enabled, and with 0 it is
                    // disabled.
                    binding5.apartmentsButton.setEnabled(apartmentCount > 0);
                  }
                  List< MduBuilding > commonFloors = af1.commonAreas;
                  // Common areas are counted the same way as apartments. A null per-building list
                  // counts as zero, but a null outer list throws.
                  Intrinsics.checkNotNullParameter(commonFloors, "floors");
                  int commonAreaCount = 0;
                  for (MduBuilding commonFloor : commonFloors) {
                    List<Floor> areas3 = commonFloor.commonAreas;
                    int floorAreas = areas3 == null ? 0 : areas3.size();
                    commonAreaCount += floorAreas;
                  }
                  if (fragment1.getContext() != null) {
                    AreaTypeBinding binding6 = fragment1.binding;
                    if (binding6 == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("binding");
                      throw null;
                    }
                    binding6.commonAreasCount.setText(String.valueOf(commonAreaCount));
                    AreaTypeBinding binding7 = fragment1.binding;
                    if (binding7 == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("binding");
                      throw null;
                    }
                    binding7.commonAreasCount.setVisibility(View.VISIBLE);
                    int commonAreasColor = commonAreaCount == 0 ? fragment1.getResources().getColor(R.color.new_linkup_black_transparent_38) : fragment1.getResources().getColor(R.color.new_linkup_black_transparent_87);
                    AreaTypeBinding binding8 = fragment1.binding;
                    if (binding8 == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("binding");
                      throw null;
                    }
                    binding8.commonAreasCount.setTextColor(commonAreasColor);
                    AreaTypeBinding binding9 = fragment1.binding;
                    if (binding9 == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("binding");
                      throw null;
                    }
                    binding9.commonAreasLabel.setTextColor(commonAreasColor);
                    AreaTypeBinding binding10 = fragment1.binding;
                    if (binding10 == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("binding");
                      throw null;
                    }
                    // The common areas button is likewise enabled only for a count above zero.
                    binding10.commonAreasButton.setEnabled(commonAreaCount > 0);
                  }
                }
                break;
            }
            case 3: {
                ChooseResidenceFragment residenceFragment = (ChooseResidenceFragment) host;
                List floors = (List) t;
                int DEFAULT_INDEX = ChooseResidenceFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(residenceFragment, "this$0");
                // A null list is ignored, so the adapter keeps showing its previous items.
                if (floors != null) {
                    MultiTypeAdapter floorAdapter = residenceFragment.floorAdapter;
                    if (floorAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("floorAdapter");
                        throw null;
                    }
                    List<Premises> oldItems = floorAdapter.items;
                    // The diff is computed against the items the adapter still holds. Passing true
                    // also detects moved items.
                    DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ItemDiffCallback(floors, oldItems), true);
                    MultiTypeAdapter updatedAdapter = residenceFragment.floorAdapter;
                    if (updatedAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("floorAdapter");
                        throw null;
                    }
                    // The new list is stored before the updates are dispatched, so the adapter
                    // already serves the new items when the change notifications arrive.
                    updatedAdapter.items = floors;
                    diffResult.dispatchUpdatesTo(updatedAdapter);
                }
                break;
            }
            case 4: {
                ZoneIssueFragment zif1 = (ZoneIssueFragment) host;
                NavigationAction action1 = (NavigationAction) t;
                int DEFAULT_ZERO = ZoneIssueFragment.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(zif1, "this$0");
                // The category picker is opened only when the action equals NoAction. Any other
                // action, or null, is ignored.
                if (action1 != null && Intrinsics.areEqual(action1, NavigationAction.NoAction.INSTANCE)) {
                    ArrayList arrayList = (ArrayList) zif1.getViewModel().issueCategories.getValue();
                    NewCommentData commentData = zif1.getViewModel().commentData.getValue();
                    ZoneIssueCategory category = commentData != null ? commentData.category : null;
                    String title = zif1.getTranslator().translate("zone_issue_category_dialog_title");
                    Bundle args0 = new Bundle();
                    // The current comment's category, or null if there is no comment data, is
                    // passed as the preselected item. The full category list comes from the view
                    // model.
                    args0.putSerializable("extra_selected_adapter_item", category);
                    args0.putSerializable("extra_adapter_items", arrayList);
                    args0.putString("extra_list_selection_dialog_title", title);
                    args0.putBoolean("extra_slim_dialog", false);
                    CountrySelectionDialog countrySelectionDialog = new CountrySelectionDialog<>();
                    countrySelectionDialog.setArguments(args0);
                    // Request code 8 with this fragment as target lets the dialog's selection come
                    // back to ZoneIssueFragment.
                    countrySelectionDialog.setTargetFragment(zif1, 8);
                    countrySelectionDialog.show(zif1.getParentFragmentManager(), "ISSUE_CATEGORY");
                    // The fragment keeps a reference to the dialog it just showed.
                    zif1.categoryPicker = countrySelectionDialog;
                }
                break;
            }
            case 5: {
                AgreementDetailsFragment adf7 = (AgreementDetailsFragment) host;
                AgreementDetailsStep adStep = (AgreementDetailsStep) t;
                int INIT_FLAG = AgreementDetailsFragment.INIT_FLAG;
                Intrinsics.checkNotNullParameter(adf7, "this$0");
                // A null step changes nothing. Otherwise the step's ordinal picks which section
                // adapters the concat adapter holds.
                if (adStep != null) {
                    switch(adStep.ordinal()) {
                        case 0:
                            // Collect the adapters currently held by the concat adapter
                            List<? extends RecyclerView.Adapter<? extends RecyclerView.ViewHolder>> controller = adf7.getConcatAdapter().getAdapters();
                            List currentAdapters;
                            if (controller.isEmpty()) {
                                currentAdapters = Collections.emptyList();
                            } else {
                                // Copies the concat adapter's current adapters into a new list
                                // before any are removed below.
                                ArrayList collected = new ArrayList<>(controller.size());
                                for (RecyclerView.Adapter wrapper : controller) {
                                    collected.add(wrapper);
                                }
                                currentAdapters = collected;
                            }
                            Collection adapters = Collections.unmodifiableList(currentAdapters);
                            Intrinsics.checkNotNullExpressionValue(adapters, "concatAdapter.adapters");
                            boolean hasAddressSections = adapters.containsAll(z.a_2.H(new RecyclerView.Adapter[]{adf7.getSearchAdapter(), adf7.getFooterAdapter()}));
                            // When the check above fails, every section adapter is removed, then
                            // the search adapter is inserted at position 1 and the footer at
                            // position 3. ConcatAdapter rejects an index past its size, so at
                            // least two adapters must remain after removal.
                            if (!hasAddressSections) {
                                for (RecyclerView.Adapter sectionAdapter : adf7.getAdapters()) {
                                    adf7.getConcatAdapter().removeAdapter(sectionAdapter);
                                }
                                // Position 3 for the footer is counted after the search adapter is
                                // already at 1.
                                adf7.getConcatAdapter().addAdapter(1, adf7.getSearchAdapter());
                                adf7.getConcatAdapter().addAdapter(3, adf7.getFooterAdapter());
                            }
                            break;
                        // Ordinals 1 to 4 follow one pattern. All section adapters are removed,
                        // and exactly one adapter is inserted at position 2, which needs at least
                        // two adapters to remain.
                        case 1:
                            for (RecyclerView.Adapter sectionAdapter : adf7.getAdapters()) {
                                adf7.getConcatAdapter().removeAdapter(sectionAdapter);
                            }
                            // Ordinal 1 shows the installation log adapter.
                            adf7.getConcatAdapter().addAdapter(2, (InstallationLogAdapter) adf7.logAdapter$delegate.getValue());
                            break;
                        case 2:
                            for (RecyclerView.Adapter sectionAdapter : adf7.getAdapters()) {
                                adf7.getConcatAdapter().removeAdapter(sectionAdapter);
                            }
                            // Ordinal 2 shows the list adapter.
                            adf7.getConcatAdapter().addAdapter(2, adf7.getListAdapter());
                            break;
                        case 3:
                            for (RecyclerView.Adapter sectionAdapter : adf7.getAdapters()) {
                                adf7.getConcatAdapter().removeAdapter(sectionAdapter);
                            }
                            // Ordinal 3 shows the adapter held by the emptyState delegate.
                            adf7.getConcatAdapter().addAdapter(2, (PageIndicatorAdapter) adf7.emptyState$delegate.getValue());
                            break;
                        case 4:
                            for (RecyclerView.Adapter sectionAdapter : adf7.getAdapters()) {
                                adf7.getConcatAdapter().removeAdapter(sectionAdapter);
                            }
                            // Ordinal 4 shows the end report adapter.
                            adf7.getConcatAdapter().addAdapter(2, (AgreementEndReportAdapter) adf7.endReportAdapter$delegate.getValue());
                            break;
                    }
                }
                break;
            }
            case 7: {
                LinkupStatusDialog lsc1;
                SparseArray<String> sparseArray1;
                lsc1 = (LinkupStatusDialog) host;
                String st5 = (String) t;
                sparseArray1 = LinkupStatusDialog.wizardTitleKeys;
                Intrinsics.checkNotNullParameter(lsc1, "this$0");
                // A null status string is ignored and schedules nothing.
                if (st5 != null) {
                    LinkupStatusBinding b1 = lsc1.binding;
                    if (b1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) b1.statusText).setText(st5);
                    // Each non-null status schedules a DelayedAction with code 16 to run 200 ms
                    // after the text is set.
                    lsc1.handler.postDelayed(new DelayedAction(lsc1, 16), 200L);
                }
                break;
            }
            case 8: {
                AddingDeviceWayFragment wayFragment = (AddingDeviceWayFragment) host;
                Boolean visible = (Boolean) t;
                int INIT_FLAG = AddingDeviceWayFragment.INIT_FLAG;
                Intrinsics.checkNotNullParameter(wayFragment, "this$0");
                // A null value leaves the loading view as it was. True shows it, and false removes
                // it from layout with GONE rather than INVISIBLE.
                if (visible != null) {
                    boolean booleanValue = visible;
                    FragmentLinkupAddNewHomeBinding binding = wayFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.loadingView.setVisibility(booleanValue ? View.VISIBLE : View.GONE);
                }
                break;
            }
            case 10: {
                Fragment fe1 = (EnterPassFragment) host;
                Boolean showError = (Boolean) t;
                int DEFAULT_FLAGS = EnterPassFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(fe1, "this$0");
                if (showError != null) {
                    // The error dialog appears only for true, and only while the fragment is
                    // attached to an activity. False and null show nothing.
                    if (showError && fe1.getActivity() != null) {
                        Dialogs.showMessage(fe1.getActivity(), "error", "please_enter_wifi_password", true, null);
                    }
                }
                break;
            }
            case 13: {
                ForgotPasswordSmsCodeActivity smsCodeActivity = (ForgotPasswordSmsCodeActivity) host;
                EventVisitable visitable = (ActivityNavCommand) t;
                int DEFAULT_FLAGS = ForgotPasswordSmsCodeActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(smsCodeActivity, "this$0");
                // The command navigates using this activity. A null command is not checked and
                // fails here.
                visitable.navigate(smsCodeActivity);
                break;
            }
            case 15: { // SftyNowFragment
                SftyNowFragment sftyNowFragment = (SftyNowFragment) host;
                WebCardsData webCards = (WebCardsData) t;
                int INITIAL_STATE = SftyNowFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(sftyNowFragment, "this$0");
                if (webCards != null) {
                  CardAdapter adapter2 = sftyNowFragment.getAdapter();
                  // The server cards and alarms are copied into new lists before being put into
                  // the adapter state.
                  ArrayList serverCards = new ArrayList(webCards.serverCards);
                  ArrayList serverAlarms = new ArrayList(webCards.alarms);
                  CardListState state8 = adapter2.state;
                  Objects.requireNonNull(state8);
                  // The state's card and alarm lists are replaced with fresh lists each time, not
                  // merged with earlier data.
                  state8.cards = new ArrayList(1);
                  state8.cards.addAll(serverCards);
                  List<NativeCard> remoteCards = state8.cards;
                  CardListState state9 = adapter2.state;
                  Objects.requireNonNull(state9);
                  state9.alarms = new ArrayList(1);
                  state9.alarms.addAll(serverAlarms);
                  List<AdminAlarm> alarms = state9.alarms;
                  Intrinsics.checkNotNullExpressionValue(remoteCards, "remoteCards");
                  Intrinsics.checkNotNullExpressionValue(alarms, "alarms");
                  // The visible list is rebuilt as all alarms first, followed by the remote cards.
                  adapter2.cards.clear();
                  adapter2.cards.addAll((List) alarms);
                  adapter2.cards.addAll(remoteCards);
                  List cards3 = adapter2.cards;
                  CardListState state2 = adapter2.state;
                  // Invites are not reset from the server data. They keep whatever list the state
                  // already holds, with an empty list if none was set.
                  if (state2.invites == null) {
                    state2.invites = new ArrayList(1);
                  }
                  List<FollowMeInviteCard> filteredInvites = state2.invites;
                  // Removes cards of type 4, then inserts the invites at the index reported for
                  // type 3, ahead of that card. Nothing is inserted when that index is negative.
                  SftyNowCardUtils.removeCardType(cards3, 4);
                  int inviteIndex = SftyNowCardUtils.indexOfCardType(cards3, 3);
                  if(inviteIndex >= 0) {
                    if(filteredInvites != null) {
                      cards3.addAll(inviteIndex, filteredInvites);
                    }
                  }
                  List cards2 = adapter2.cards;
                  CardListState state3 = adapter2.state;
                  if (state3.homeCards == null) {
                    // Home cards default to an empty list the same way invites do.
                    state3.homeCards = new ArrayList(1);
                  }
                  List<HomeCard> filteredHomeCards = state3.homeCards;
                  // Removes cards of type 5, then inserts the home cards just after the card found
                  // for type 6, at homeIndex plus one.
                  SftyNowCardUtils.removeCardType(cards2, 5);
                  int homeIndex = SftyNowCardUtils.indexOfCardType(cards2, 6);
                  if(homeIndex >= 0) {
                    if(filteredHomeCards != null) {
                      cards2.addAll(homeIndex + 1, filteredHomeCards);
                    }
                  }
                  // The whole list is redrawn, because its order changed in several places.
                  adapter2.notifyDataSetChanged();
                }
                break;
            }
            case 16: {
                FollowMeViewHolder follow = (FollowMeViewHolder) host;
                List contacts = (List)t;
                int VIEW_TYPE = FollowMeViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(follow, "this$0");
                // The list is passed on as received, including null.
                follow.showContacts(contacts);
                break;
            }
            case 18: { // SupportTicketChainActivity
                SupportTicketChainActivity chainActivity = (SupportTicketChainActivity) host;
                NavigationEvent event = (NavigationEvent) t;
                int ZERO = SupportTicketChainActivity.ZERO;
                Intrinsics.checkNotNullParameter(chainActivity, "this$0");
                // Only the Dismiss event triggers a scroll. Every other event is ignored.
                if (Intrinsics.areEqual(event, NavigationEvent.Dismiss.INSTANCE)) {
                    TicketListAdapter adapter = (TicketListAdapter) chainActivity.adapter.getValue();
                    // Removing the pending scroll before reposting it means repeated dismissals
                    // within 500 ms lead to a single scroll to the top.
                    adapter.handler.removeCallbacks(adapter.scrollToTop);
                    adapter.handler.postDelayed(adapter.scrollToTop, 500L);
                }
                break;
            }
            // Every code not listed above, such as 6, 9, 11 or 12, lands here, casts the host to
            // TicketListViewModel and treats the value as a Throwable.
            default: {
                BaseViewModel viewModel = (TicketListViewModel) host;
                Throwable throwable = (Throwable) t;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // The error, possibly null, is posted to errorSubject, so this may run off the
                // main thread.
                viewModel.errorSubject.postValue(throwable);
                break;
            }
        }
    }
}
