/*
 * Routes callbacks from RxJava streams, LiveData observers, settings list clicks and activity
 * results to screens, view models, presenters and repositories. Each instance is fixed to one
 * integer kind and one target at construction. Each interface method has its own switch over kind,
 * so the same number picks unrelated work in different methods. Each branch casts target to the
 * type it expects, so a mismatched pair fails with a ClassCastException on the first call. No
 * state is kept beyond the two final fields; each branch reads or writes state on the target.
 * Checked exceptions from the single-argument accept are rethrown unchanged through a generic-cast
 * helper.
 */
package app.home2;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.Button;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import signals.SignalValue;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solvedor.com.R;
import com.solvedor.com.data.model.Country;
import com.solvedor.com.data.model.followme.FollowMe;
import com.solvedor.com.data.model.followme.Trustee;
import com.solvedor.com.data.model.home.HomeContact;
import com.solvedor.com.data.model.incident.Incident;
import com.solvedor.com.data.model.installers.AgreementInfo;
import com.solvedor.com.data.model.response.wrapers.ResponseWrapper;
import com.solvedor.com.data.model.support.DeviceInHome;
import com.solvedor.com.data.model.user.User;
import com.solvedor.com.domain.model.Imp;
import com.solvedor.com.presentation.view.customview.TextViewCustom;
import com.solvedor.com.presentation.view.followme.FollowMeSendMessageActivity;
import com.solvedor.com.presentation.view.followme.FollowersActivity;
import com.solvedor.com.presentation.view.home.activities.HomeAddressActivity;
import com.solvedor.com.presentation.view.home.activities.RenameHomeActivity;
import com.solvedor.com.presentation.view.home.activities.HomeAddressActivity;
import com.solvedor.com.presentation.view.linkup.installerflow.fragment.ResidenceDetailsFragment;
import com.solvedor.com.presentation.view.linkup.installerflow.fragment.ZoneIssueFragment;
import com.solvedor.com.presentation.view.linkup.wizard.fragment.ChooseWifiFromDeviceFragment;
import com.solvedor.com.presentation.view.linkup.wizard.fragment.LinkupIssuesFragment;
import com.solvedor.com.presentation.view.settings.AboutActivity;
import com.solvedor.com.presentation.view.settings.AlarmGroupActivity;
import com.solvedor.com.presentation.view.settings.ChangeEmailActivity;
import com.solvedor.com.presentation.view.settings.FastActivationModeActivity;
import com.solvedor.com.presentation.view.settings.MyAccountActivity;
import com.solvedor.com.presentation.view.settings.NotificationsSettingsActivity;
import com.solvedor.com.presentation.view.settings.PrivacyActivity;
import com.solvedor.com.presentation.view.settings.SettingsActivity;
import com.solvedor.com.presentation.view.settings.SettingsAdapter;
import com.solvedor.com.presentation.view.settings.SupportActivity;
import com.solvedor.com.presentation.view.settings.UserAgreementActivity;
import com.solvedor.com.presentation.view.settings.WebMduDashboardActivity;
import com.solvedor.com.presentation.view.splash.SplashActivity;
import com.solvedor.com.presentation.view.support_tickets.NewSupportTicketFragment;
import com.solvedor.com.presentation.view.support_tickets.SupportTicketChainActivity;
import com.solvedor.com.presentation.view.tutorial.TutorialActivity;
import com.solvedor.com.presentation.view.tutorial.TutorialDownloadService;

import account.ViewState;
import app.dispatch.ActionRunnable2;
import actions.NameComparator;
import app.dispatch.UiActionTask;
import app.agreements.ContactsDevicesAdapter;
import api.response.ApiResponseHandler;
import app.auth.AuthRepository;
import app.base.BaseActivity;
import app.base.PresenterView;
import app.card.CardAdapter;
import app.card.CardListState;
import cards.CardListUtils;
import app.card.SftyNowFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import app.core.CountryRepository;
import app.dao.CountryDao;
import app.home.dashboard.HomeViewModel2;
import app.binding.AbstractAddressBinding;
import app.binding.FragmentSftyNowBinding;
import app.binding.InvitationFormBinding;
import app.binding.ScreenContentBinding;
import installer.paging.AgreementFollowUpDataSource;
import app.device.details.HomeUserRightsPresenter;
import app.device.details.SmartDevicePresenter;
import devicesetup.DialogDismissClick;
import display.ScreenMetrics;
import io.reactivex.disposables.Disposable;
import org.joda.time.Period;
import org.joda.time.PeriodType;
import app.followme2.TrusteesPresenter;
import app.view.click.AuthPasswordFragment;
import app.view.click.PhoneNumberFragment;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import helpme.PermissionFilters;
import app.helpme2.TrusteesPresenter2;
import home.CardViewHolder;
import home.FollowMeViewHolder;
import app.state.HomeState;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import app.home4.IncidentViewModel;
import app.presentation.ErrorView;
import incidents.ValuePoster;
import app.installer.report.AdapterDiffCallback;
import app.installer.report.InstallationLogAdapter;
import app.installer.report.InstallationReportAdapter;
import app.installer.report.PagesAdapter;
import app.livedata.OneShotLiveData;
import menu.LocationPermissionAction;
import app.settings.account.MenuFragment;
import menu.PermissionResultHandler;
import app.linkup2.ConnectInfo;
import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.internal.operators.observable.ObservableMap;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import permissions.PermissionRequester;
import app.dialogs.ButtonClickListener;
import app.dialogs.CountrySelectionDialog;
import app.followme3.SettingsRepository;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Reflection;
import app.linkup3.WifiScanner;
import signals.SignalValue;
import sorting.SignalComparator;
import org.joda.time.Period;
import io.reactivex.Notification;
import io.reactivex.Observable;
import io.reactivex.rxkotlin.SubscribersKt;
import kotlin.text.StringsKt;
import kotlin.text.StringsKt;
import com.solvedor.com.presentation.view.settings.FastActivationModeActivity.FastActivationModeAdapter;
import app.tickets.SelectDeviceDialogState;
import app.tutorial.TutorialItem;
import usecase.SensesUseCase;
import bindings.ChooseWifiFromDeviceBinding;
import followme.ui.BaseViewModel;
import followme.ui.FollowMeViewModel;
import app.tickets.SelectDeviceDialogState.ShowSelectDeviceDialog;
import app.wifi.connect.WifiConnectBase;
import app.wifi.connect.WifiLegacyLinkup;
import app.wifi.connect.WifiSpecifierLinkup;
import app.base.BaseActivity;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

/**
 * Shared callback for several screens; {@code kind} selects the behaviour and
 * {@code target} is the object the callback acts on.
 */
public final class SwitchCallback implements Consumer, Observer, ContactsDevicesAdapter.ContactCallbacks,
        SettingsAdapter.OnItemClickListener, ActivityResultCallback, BiConsumer, Predicate {
    /**
     * Selects the branch in whichever interface method is invoked. The numbering is per method,
     * not global: for example 7 means a trustees presenter in accept(Object) but the fast
     * activation screen in onItemClick. Values without a case fall to each method's default
     * branch.
     */
    public final int kind;
    /**
     * Object every branch acts on; its expected runtime type depends on both kind and the method
     * called, so callers must pair them correctly.
     */
    public final Object target;

    /**
     * Stores the target and kind; nothing is validated here, so a wrong pairing only fails when a
     * callback fires.
     */
    public SwitchCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Never reads kind: each use clears the view model's loading flag, whatever the second
     * argument holds. postValue is used so the update is safe from a background thread.
     */
    @Override
    public void accept(Object obj, Object obj2) {
        BaseViewModel viewModel = (BaseViewModel) this.target;
        // The error argument is cast but not otherwise used; only the loading flag reacts to it.
        Throwable error = (Throwable) obj2;
        viewModel.isLoading.postValue(Boolean.FALSE);
    }

    /**
     * Activity result handler for the launch screen; the result contents are ignored and launching
     * resumes whatever the returned code was.
     */
    @Override
    public void onActivityResult(Object obj) {
        SplashActivity activity = (SplashActivity) this.target;
        ActivityResult result = (ActivityResult) obj;
        activity.continueLaunch();
    }

    /**
     * Filter used in streams. Kind 18 passes only onNext notifications and reroutes errors. Kind
     * 21 and every other kind compare a reported connection against the network stored before
     * connecting.
     */
    @Override
    public boolean test(Object obj) {
        int currentKind = this.kind;
        // Filled from the stored network when one exists; both locals stay null otherwise, which
        // changes the outcome of the comparisons below.
        String ssid = null;
        Object expected = null;
        boolean result = false;
        switch (currentKind) {
            case 18:
                {
                    BaseViewModel viewModel = (BaseViewModel) this.target;
                    Notification signal = (Notification) obj;
                    // Value notifications pass the filter unchanged; every other notification is
                    // consumed here and the filter returns false.
                    if (signal.isOnNext()) {
                        result = true;
                    } else {
                        // Wraps the non-value notification; only error notifications get
                        // forwarded, so completion notifications are dropped silently.
                        Object value = SignalValue.of(signal);
                        boolean isError = value instanceof SignalValue.ErrorValue;
                        // The ternary below always takes its error branch, since it only runs when
                        // isError is true.
                        if (isError) {
                            ((OneShotLiveData) viewModel.errors).n(isError ? ((SignalValue.ErrorValue) value).error : expected);
                        }
                    }
                    return result;
                }
            // Passes once the device reports the expected network with a non-zero IP address.
            case 21:
                {
                    WifiConnectBase linkup = (WifiSpecifierLinkup) this.target;
                    ConnectInfo info = (ConnectInfo) obj;
                    // Network remembered before the connection attempt; it is read again on each
                    // emitted item, so later changes are seen.
                    WifiConnectBase.NetworkBeforeConnect network = linkup.networkBeforeConnect;
                    if (network != null) {
                        ssid = network.ssid;
                        expected = ssid;
                    }
                    // The SSID is accepted either wrapped in double quotes or bare, ignoring case.
                    // Example: stored "Home" and reported "\"home\"" match through the quoted
                    // form, and with a non-zero ip the item passes. With ip equal to 0 the item is
                    // rejected even if the name matches.
                    return (StringsKt.equals(info.ssid, "\"" + expected + "\"", true)
                            || StringsKt.equals(info.ssid, ssid, true)) && info.ip != 0 ? true : result;
                }
            // Handles the legacy connector. Unlike kind 21 it lets every item through when no
            // network was stored beforehand.
            default:
                {
                    WifiConnectBase linkup = (WifiLegacyLinkup) this.target;
                    ConnectInfo info = (ConnectInfo) obj;
                    WifiConnectBase.NetworkBeforeConnect network = linkup.networkBeforeConnect;
                    if (network != null) {
                        ssid = network.ssid;
                        expected = ssid;
                    }
                    // Result is true when expected is null, or when the SSID matches (quoted or
                    // bare, ignoring case) and ip is non-zero. Example: stored "Home", reported
                    // "Home" with ip 0 gives false; the same report with a non-zero ip gives true.
                    return expected == null || (!StringsKt.equals(info.ssid, "\"" + expected + "\"", true)
                            && !StringsKt.equals(info.ssid, ssid, true)
                            || info.ip == 0 ? 0 : 1) != 0 ? true : result;
                }
        }
    }

    /**
     * Main RxJava Consumer entry point. Each kind either stores a result, toggles a loading
     * indicator at subscription time, or forwards an error. The whole switch sits in a try block
     * so checked exceptions escape unwrapped.
     */
    @Override
    public void accept(Object obj) {
        try {
            int currentKind = this.kind;
            boolean fallback = false;
            switch (currentKind) {
                // The emitted contact is ignored; any save event clears the cached contacts and
                // triggers a fresh load, so the list is re-read rather than patched.
                case 0:
                    {
                        HomeContactsRepository repository = (HomeContactsRepository) this.target;
                        HomeContact contact = (HomeContact) obj;
                        repository.clearCache();
                        // The arguments -1L, 2 and null are passed through as they stand; their
                        // meaning lives in the repository.
                        repository.loadContacts(-1L, 2, null);
                        return;
                    }
                case 1:
                    {
                        UserRepositoryImpl repository = (UserRepositoryImpl) this.target;
                        User user = (User) obj;
                        // A null user is skipped so the stored user is never replaced by nothing.
                        if (user != null) {
                            repository.userStore.save(user);
                        }
                        return;
                    }
                // Driven by a timer; each tick starts a new Wi-Fi scan, and the tick value itself
                // is unused.
                case 2:
                    {
                        WifiScanner scanner = (WifiScanner) this.target;
                        Long tick = (Long) obj;
                        scanner.getWifiManager().startScan();
                        return;
                    }
                case 3:
                    {
                        AuthRepository repository = (AuthRepository) this.target;
                        User user = (User) obj;
                        // Persists the user, then the token only when present, so a user without a
                        // token leaves the previously stored token untouched.
                        if (user != null) {
                            repository.userStorage.save(user);
                            if (user.getAuthToken() != null) {
                                repository.authTokenStorage.setAuthToken(user.getAuthToken());
                            }
                        }
                        return;
                    }
                case 4:
                    {
                        SensesUseCase useCase = (SensesUseCase) this.target;
                        Imp imp = (Imp) obj;
                        // The true flag is passed to the storage as it stands.
                        useCase.sensesStorage.saveImp(imp, true);
                        return;
                    }
                case 5:
                    {
                        SettingsRepository repository = (SettingsRepository) this.target;
                        Collection collection = (Collection) obj;
                        CountryRepository countryRepository = repository.countriesStorage;
                        // Null or empty results write nothing, so existing stored countries stay
                        // as they were.
                        if (collection != null && !collection.isEmpty()) {
                            CountryDao countryDao = countryRepository.countryDao;
                            for (Country country : (Collection<Country>) collection) {
                                // Each element is checked for null before saving; a null country
                                // throws and stops the remaining saves.
                                Intrinsics.checkNotNull(country);
                                countryDao.save(country);
                            }
                        }
                        return;
                    }
                // Converts unsuccessful API responses into errors before the wrapped consumer sees
                // them; only successful wrappers reach it.
                case 6:
                    {
                        Consumer consumer = (Consumer) this.target;
                        ResponseWrapper wrapper = (ResponseWrapper) obj;
                        if (!ApiResponseHandler.isSuccessful(wrapper)) {
                            // The converted error is thrown here and leaves through the catch
                            // block below, so the stream reports it as an error.
                            throw ApiResponseHandler.toError(wrapper);
                        }
                        consumer.accept(wrapper);
                        return;
                    }
                // Runs on subscription: the Disposable is only a signal that work began, and the
                // view shows loading if it is still attached.
                case 7:
                    {
                        TrusteesPresenter presenter = (TrusteesPresenter) this.target;
                        Disposable handle = (Disposable) obj;
                        PresenterView view = presenter.view;
                        // The presenter's view may be detached, in which case the call is skipped
                        // instead of failing.
                        if (view != null) {
                            view.setLoading(true);
                        }
                        return;
                    }
                // Subscription hook that starts the refresh indicator when a view is attached.
                case 8:
                    {
                        HomeUserRightsPresenter presenter = (HomeUserRightsPresenter) this.target;
                        Disposable handle = (Disposable) obj;
                        ErrorView view = presenter.view;
                        if (view != null) {
                            view.setRefreshing(true);
                        }
                        return;
                    }
                case 9:
                    ((SmartDevicePresenter) this.target).showError((Throwable) obj);
                    return;
                // Subscription hook that opens the progress dialog; the 0, false, 3, null
                // arguments are passed to the helper unchanged.
                case 10:
                    {
                        BaseActivity activity = (BaseActivity) this.target;
                        Disposable handle = (Disposable) obj;
                        if (activity != null) {
                            BaseActivity.showProgressDialog(activity, 0, false, 3, null);
                        }
                        return;
                    }
                case 11:
                    {
                        AuthPasswordFragment fragment = (AuthPasswordFragment) this.target;
                        Boolean valid = (Boolean) obj;
                        Button btnSend = fragment.btnSend;
                        // The button is a late-initialised field; reaching here before it is set
                        // raises the uninitialised-property error instead of a plain
                        // NullPointerException.
                        if (btnSend == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("btnSend");
                            throw null;
                        }
                        // A null validity value throws here before the button state is touched.
                        Intrinsics.checkNotNull(valid);
                        btnSend.setEnabled(valid);
                        return;
                    }
                case 12:
                    {
                        PhoneNumberFragment fragment = (PhoneNumberFragment) this.target;
                        Integer count = (Integer) obj;
                        Button btnSend = fragment.btnSend;
                        if (btnSend == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("btnSend");
                            throw null;
                        }
                        // Disabled only when the count is exactly 0; null or any non-zero count
                        // enables the button. Example: 0 gives false, 3 gives true.
                        btnSend.setEnabled(count == null || count.intValue() != 0 ? true : fallback);
                        return;
                    }
                // Subscription hooks for two screens: the progress dialog opens as soon as work
                // starts.
                case 13:
                    {
                        FollowMeSendMessageActivity activity = (FollowMeSendMessageActivity) this.target;
                        Disposable handle = (Disposable) obj;
                        BaseActivity.showProgressDialog(activity, 0, false, 3, null);
                        return;
                    }
                case 14:
                    {
                        FollowersActivity activity = (FollowersActivity) this.target;
                        Disposable handle = (Disposable) obj;
                        BaseActivity.showProgressDialog(activity, 0, false, 3, null);
                        return;
                    }
                // Selects the emitted trustee by its id; a null trustee fails on getId.
                case 15:
                    {
                        app.helpme2.TrusteesPresenter presenter = (app.helpme2.TrusteesPresenter) this.target;
                        Trustee trustee = (Trustee) obj;
                        presenter.selectTrustee(trustee.getId());
                        return;
                    }
                // Same subscription-time loading toggle as kind 7, for the second trustees
                // presenter.
                case 16:
                    {
                        TrusteesPresenter2 presenter = (TrusteesPresenter2) this.target;
                        Disposable handle = (Disposable) obj;
                        PresenterView view = presenter.view;
                        if (view != null) {
                            view.setLoading(true);
                        }
                        return;
                    }
                // On each emitted notification the progress overlay is shown before the address
                // check callback runs, so the overlay is visible while that callback works.
                case 17:
                    {
                        HomeAddressActivity activity = (HomeAddressActivity) this.target;
                        Notification signal = (Notification) obj;
                        AbstractAddressBinding binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.progressBarLayout.setVisibility(View.VISIBLE);
                        activity.onAddressChecked();
                        return;
                    }
                // Error forwarding to the activity's shared error handling.
                case 18:
                    {
                        BaseActivity activity = (BaseActivity) this.target;
                        Throwable error = (Throwable) obj;
                        activity.handleError(error);
                        return;
                    }
                // Subscription hook: marks the paged data source as loading through postValue, so
                // it can be called off the main thread.
                case 19:
                    {
                        AgreementFollowUpDataSource dataSource = (AgreementFollowUpDataSource) this.target;
                        Disposable handle = (Disposable) obj;
                        dataSource.loadingState.postValue(Boolean.TRUE);
                        return;
                    }
                // Error forwarding; the cast checks that the target is the alarm group screen.
                case 20:
                    {
                        BaseActivity activity = (AlarmGroupActivity) this.target;
                        Throwable error = (Throwable) obj;
                        activity.handleError(error);
                        return;
                    }
                // Runs the common error handling first, then the screen-specific failure callback,
                // so both the generic message and the local reset happen.
                case 21:
                    {
                        ChangeEmailActivity activity = (ChangeEmailActivity) this.target;
                        Throwable error = (Throwable) obj;
                        activity.handleError(error);
                        activity.onEmailChangeFailed();
                        return;
                    }
                // An empty or null URL closes the screen through the back action instead of
                // loading a blank page.
                case 22:
                    {
                        WebMduDashboardActivity activity = (WebMduDashboardActivity) this.target;
                        String url = (String) obj;
                        if (!TextUtils.isEmpty(url)) {
                            WebView webView = activity.webView;
                            // The web view must already exist; a null web view throws before any
                            // load is attempted.
                            Intrinsics.checkNotNull(webView);
                            webView.loadUrl(url);
                        } else {
                            activity.onBackPressed();
                        }
                        return;
                    }
                // Replaces the invitation cards in the adapter and animates the change with
                // DiffUtil.
                case 23:
                    {
                        CardAdapter adapter = (CardAdapter) this.target;
                        List list = (List) obj;
                        CardListState state = adapter.state;
                        // Lazily creates the invites list so later clearing and refilling always
                        // has a target.
                        if (state.invites == null) {
                            state.invites = new ArrayList<>(1);
                        }
                        List invites = state.invites;
                        // Snapshot taken before any change, so the diff below compares the
                        // previous cards with the updated list.
                        ArrayList oldItems = new ArrayList<>(adapter.cards);
                        invites.clear();
                        // A null or empty list just clears the invites, so the old invitation
                        // cards disappear.
                        if (list != null && !list.isEmpty()) {
                            invites.addAll(list);
                        }
                        List items = adapter.cards;
                        // Cards of type 4 are dropped first, so repeated emissions do not stack
                        // copies of old entries.
                        CardListUtils.removeType(items, 4);
                        int index = CardListUtils.indexOfType(items, 3);
                        // Invites go in just before the first card of type 3; if no such card
                        // exists they are not added. Example: cards [A, B] with B of type 3 and
                        // two invites give [A, I1, I2, B].
                        if (index >= 0) {
                            items.addAll(index, invites);
                        }
                        // false turns off move detection, so reordered cards show as removals and
                        // inserts.
                        DiffUtil.calculateDiff(new AdapterDiffCallback(oldItems, adapter.cards), false).dispatchUpdatesTo(adapter);
                        return;
                    }
                // On failure the close button returns and its progress spinner hides, letting the
                // user try again.
                case 24:
                    {
                        CardViewHolder holder = (CardViewHolder) this.target;
                        Throwable error = (Throwable) obj;
                        holder.binding.closeButton.setVisibility(View.VISIBLE);
                        holder.binding.closeProgress.setVisibility(View.GONE);
                        return;
                    }
                // Prefetches a tutorial page image into the image loader's cache.
                case 25:
                    {
                        TutorialDownloadService service = (TutorialDownloadService) this.target;
                        TutorialItem page = (TutorialItem) obj;
                        Context applicationContext = service.getApplicationContext();
                        // Wide screens get the large image variant
                        String url = ScreenMetrics.getScreenWidth(applicationContext) > 1000 ? page.getImageHigh() : page.getImageMedium();
                        ImageLoader fetcher = ImageLoader.getInstance();
                        DisplayImageOptions serviceOptions = service.config;
                        // A missing service configuration falls back to the loader's default
                        // options.
                        DisplayImageOptions options = serviceOptions == null ? DisplayImageOptions.createSimple() : serviceOptions;
                        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
                        // The base options are copied so forcing disk caching does not change the
                        // shared configuration.
                        builder.cloneFrom(options);
                        builder.cacheOnDisk(true);
                        // No image view or size is given and the listener does nothing, so the
                        // loaded image is not shown anywhere here.
                        fetcher.loadImage(url, null, builder.build(), new com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener(), null);
                        return;
                    }
                // Subscription hook that turns on the view model's loading state.
                case 26:
                    {
                        BaseViewModel viewModel = (BaseViewModel) this.target;
                        Disposable handle = (Disposable) obj;
                        viewModel.showLoading();
                        return;
                    }
                // Stops loading once the follow-me result arrives; the result itself is not used
                // here.
                case 27:
                    {
                        BaseViewModel viewModel = (FollowMeViewModel) this.target;
                        FollowMe followMe = (FollowMe) obj;
                        viewModel.hideLoading();
                        return;
                    }
                // Publishes the error through the one-shot LiveData target.
                case 28:
                    ((OneShotLiveData) this.target).n((Throwable) obj);
                    return;
                // Stores the emitted home state, then posts it to observers; postValue allows this
                // to run from a background thread.
                default:
                    {
                        HomeViewModel2 viewModel = (HomeViewModel2) this.target;
                        HomeState state = (HomeState) obj;
                        viewModel.currentRole = state;
                        viewModel.apartmentData.postValue(state);
                        // The returned string is discarded; the call has no effect on state.
                        Objects.toString(viewModel.apartmentData);
                        return;
                    }
            }
        } catch (Throwable thrown) {
            // Rethrows the exact caught throwable; checked exceptions are not wrapped, so RxJava
            // receives the original error type.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Settings list click handler: kind 7 toggles fast activation for a home, and every other kind
     * maps a settings item key to a destination.
     */
    @Override
    public void onItemClick(final int position, final String item) {
        switch (this.kind) {
            case 7:
                {
                    FastActivationModeActivity activity = (FastActivationModeActivity) this.target;
                    // Only digit-only items are handled, since the item is parsed as a home id
                    // below; other clicks are ignored.
                    if (item != null && TextUtils.isDigitsOnly(item)) {
                        // The progress dialog opens before the request and stays until the
                        // activity reacts to the result.
                        BaseActivity.showProgressDialog(activity, 0, false, 3, null);
                        FastActivationModeAdapter adapter = activity.adapter;
                        Intrinsics.checkNotNull(adapter);
                        // The requested state is the inverse of the row's current state, so each
                        // tap toggles. Example: a row showing enabled requests false.
                        activity.fastActivationEnabled = !adapter.isFamEnabled(position);
                        // Position and home id are kept on the activity so the result can be
                        // applied to the right row later.
                        activity.selectedPosition = position;
                        activity.homeId = Long.parseLong(item);
                        activity.getViewModel().setHomeNotificationsEnabled(activity.homeId, activity.fastActivationEnabled);
                    }
                    return;
                }
            default:
                {
                    SettingsActivity activity = (SettingsActivity) this.target;
                    if (item != null) {
                        // The switch on hashCode only narrows the candidates; each case confirms
                        // the key with equals, so a colliding hash for a different key does
                        // nothing.
                        switch (item.hashCode()) {
                            case -1904254428:
                                if (!item.equals("st_settings_item_fam")) {
                                    break;
                                }
                                activity.openActivity(FastActivationModeActivity.class);
                                break;
                            case -1162646906:
                                {
                                    if (!item.equals("st_settings_item_temperature")) {
                                        break;
                                    }
                                    // Single-choice options use translated labels; their order
                                    // must match the indices stored in the temperature unit map.
                                    ArrayAdapter adapter = new ArrayAdapter<>(activity, R.layout.item_single_choice_right,
                                            R.id.single_choice_button,
                                            new String[]{activity.getTranslator().get("st_temperature_item_celsius"),
                                            activity.getTranslator().get("st_temperature_item_fahrenheit")});
                                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                                    boolean empty = TextUtils.isEmpty(activity.temperatureUnit);
                                    // -1 leaves the dialog with no preselected option; this holds
                                    // when no unit is stored or the stored unit is missing from
                                    // the map.
                                    int checkedItem = -1;
                                    if (!empty) {
                                        Map<String, Integer> units = SettingsActivity.TEMPERATURE_UNITS;
                                        String unit = activity.temperatureUnit;
                                        Integer index = (Integer) ((HashMap) units).get(unit);
                                        if (index != null) {
                                            checkedItem = index;
                                        }
                                    }
                                    // The listener handles the user's pick; kind 9 selects its
                                    // behaviour.
                                    ButtonClickListener listener = new ButtonClickListener(activity, 9);
                                    // Single-choice list of temperature units
                                    AlertDialog.Builder params = builder.setSingleChoiceItems(adapter, checkedItem, listener);
                                    builder.show();
                                    break;
                                }
                            case -984309692:
                                if (!item.equals("st_settings_item_user_agreement")) {
                                    break;
                                }
                                activity.openActivity(UserAgreementActivity.class);
                                break;
                            case -872865382:
                                if (!item.equals("st_settings_item_privacy")) {
                                    break;
                                }
                                activity.openActivity(PrivacyActivity.class);
                                break;
                            case -337019361:
                                if (!item.equals("st_settings_item_about")) {
                                    break;
                                }
                                activity.openActivity(AboutActivity.class);
                                break;
                            case 742931834:
                                if (!item.equals("st_settings_item_notifications")) {
                                    break;
                                }
                                activity.openActivity(NotificationsSettingsActivity.class);
                                break;
                            case 1881832929:
                                if (!item.equals("st_settings_item_support")) {
                                    break;
                                }
                                activity.openActivity(SupportActivity.class);
                                break;
                            // Opens the app's store page, using the app's own package name in the
                            // URL.
                            case 1908748748:
                                {
                                    if (!item.equals("st_settings_item_app_version")) {
                                        break;
                                    }
                                    String packageName = activity.getPackageName();
                                    try {
                                        activity.startActivity(new Intent("android.intent.action.VIEW",
                                                Uri.parse("market://details?id=" + packageName)));
                                        break;
                                    } catch (ActivityNotFoundException e) {
                                        // No store app installed, fall back to the web store page
                                        activity.startActivity(new Intent("android.intent.action.VIEW",
                                                Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                                        break;
                                    }
                                }
                            default:
                                break;
                        }
                    }
                    return;
                }
        }
    }

    /**
     * LiveData observer. Each kind updates one screen element from the emitted value; several
     * kinds skip null values instead of clearing the view.
     */
    @Override
    public void onChanged(Object obj) {
        int currentKind = this.kind;
        // Only set in the array branch of the dialog tag logic below; null otherwise.
        String arrayName = null;
        long noDelay = 0L;
        // 8 equals View.GONE and 0 equals View.VISIBLE; the visibility branches below use these
        // raw values.
        int hiddenVisibility = 8;
        int no = 0;
        switch (currentKind) {
            case 0:
                {
                    InstallationReportAdapter fragment = (InstallationReportAdapter) this.target;
                    AgreementInfo agreementInfo = (AgreementInfo) obj;
                    // A null agreement leaves the pages unchanged.
                    if (agreementInfo != null) {
                        PagesAdapter pagesAdapter = fragment.getPagesAdapter();
                        boolean hasInstallProgress = agreementInfo.hasInstallProgress();
                        boolean hasWldInstallProgress = agreementInfo.hasWldInstallProgress();
                        PagesAdapter.ProgressState state = pagesAdapter.state;
                        // Both progress flags are replaced together, then the pages are rebuilt to
                        // match them.
                        PagesAdapter.ProgressState.ProgressFlags progressFlags = new PagesAdapter.ProgressState.ProgressFlags(hasInstallProgress, hasWldInstallProgress);
                        state.deviceTypes = progressFlags;
                        pagesAdapter.updatePages();
                    }
                    return;
                }
            case 1:
                {
                    // Hands each new paged snapshot to the adapter, which diffs it against the
                    // current one; the null means no completion callback.
                    PagedListAdapter adapter = (InstallationLogAdapter) this.target;
                    PagedList page = (PagedList) obj;
                    adapter.submitList(page, null);
                    return;
                }
            case 2:
                {
                    ResidenceDetailsFragment fragment = (ResidenceDetailsFragment) this.target;
                    Boolean showError = (Boolean) obj;
                    // Only an explicit true shows the dialog; false or null does nothing.
                    if (Intrinsics.areEqual(showError, Boolean.TRUE) && fragment.getActivity() != null) {
                        Activity activity = fragment.getActivity();
                        // A finishing activity is skipped so the dialog is not attached to a
                        // window that is going away.
                        if ((activity != null && !activity.isFinishing() ? 1 : no) != 0) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext(),
                                    R.style.NewLinkup_AlertDialog);
                            String title = fragment.getTranslator().get("error");
                            builder.setTitle(title);
                            String message = fragment.getTranslator().get("add_at_least_one_resident");
                            builder.setMessage(message).setCancelable(true);
                            // The positive button uses a shared listener that dismisses the
                            // dialog.
                            builder.setPositiveButton(fragment.getTranslator().get("OK"), DialogDismissClick.RESIDENCE_DISMISS);
                            builder.show();
                        }
                    }
                    return;
                }
            case 4:
                {
                    ZoneIssueFragment fragment = (ZoneIssueFragment) this.target;
                    Collection history = (List) obj;
                    InvitationFormBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Group group = binding.group;
                    // Shows the group when the history is non-empty and hides it otherwise. Trace:
                    // non-empty gives 0, XOR 1 gives 1, so visibility is 0 (visible); null or
                    // empty gives 0 after XOR, so 8 (gone).
                    group.setVisibility(((history != null && !history.isEmpty() ? 0 : 1) ^ 1) != 0 ? 0 : hiddenVisibility);
                    return;
                }
            case 5:
                {
                    ChooseWifiFromDeviceFragment fragment = (ChooseWifiFromDeviceFragment) this.target;
                    List list = (List) obj;
                    // A null list is ignored; an empty list still reaches the adapter and shows
                    // the empty message.
                    if (list != null) {
                        ChooseWifiFromDeviceBinding binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View emptyListMsg = (TextViewCustom) binding.emptyListMsg;
                        emptyListMsg.setVisibility(list.isEmpty() ? 0 : hiddenVisibility);
                        ChooseWifiFromDeviceFragment.WifiListAdapter adapter = fragment.getAdapter();
                        // Sorted by name first, then copied into a HashSet, which drops entries
                        // that are equal and discards the order.
                        ArrayList sortedByName = new ArrayList<>(list);
                        CollectionsKt.sortWith(sortedByName, NameComparator.INSTANCE);
                        HashSet unique = new HashSet<>(sortedByName);
                        ArrayList items = new ArrayList<>(unique);
                        // The final order comes only from the signal sort, since the set has
                        // already lost the name order.
                        CollectionsKt.sortWith(items, SignalComparator.INSTANCE);
                        adapter.items = items;
                        adapter.notifyDataSetChanged();
                        // Marks the first delivery as done so the adapter can treat later updates
                        // differently.
                        fragment.getAdapter().initialLoad = false;
                    }
                    return;
                }
            case 6:
                {
                    LinkupIssuesFragment fragment = (LinkupIssuesFragment) this.target;
                    List list = (List) obj;
                    if (list != null) {
                        // No issues: after 800 ms the follow-up task runs, and only if the
                        // fragment still has a view.
                        if (list.isEmpty()) {
                            View view = fragment.getView();
                            if (view != null) {
                                view.postDelayed(new UiActionTask(fragment, 13), 800L);
                            }
                        } else {
                            Handler handler = fragment.handler;
                            ActionRunnable2 runnable = new ActionRunnable2(fragment, list, 17);
                            int stepCounter = fragment.stepCounter;
                            Intrinsics.checkNotNull(stepCounter);
                            // The first step (stepCounter 0) is posted with no delay; later steps
                            // wait 400 ms.
                            handler.postDelayed(runnable, stepCounter != 0 ? 400L : noDelay);
                            int size = list.size();
                            if (size > 0) {
                                // Placeholder replaced with the issue count. Example: three issues
                                // turn "__NUMBEROFISSUES__" into "3".
                                String heading = StringsKt.replace(fragment.getTranslator().get("linkup_wizard_resolve_issues_heading"),
                                        "__NUMBEROFISSUES__", String.valueOf(size), false);
                                ScreenContentBinding binding = fragment.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding.emptyText.setText(heading);
                            }
                        }
                    }
                    return;
                }
            case 8:
                {
                    MenuFragment fragment = (MenuFragment) this.target;
                    ViewState state = (ViewState) obj;
                    // Only the location-required state reacts; other view states are ignored here.
                    if (Intrinsics.areEqual(state, ViewState.LocationRequired.INSTANCE)) {
                        LocationPermissionAction onGranted = new LocationPermissionAction(fragment);
                        // Both fine and coarse location are requested together, and only results
                        // that pass the all-granted filter reach the handler.
                        Observable results = new PermissionRequester(fragment)
                                .request("android.permission.ACCESS_FINE_LOCATION",
                                "android.permission.ACCESS_COARSE_LOCATION");
                        PermissionFilters filter = PermissionFilters.ALL_GRANTED;
                        Disposable handle = new ObservableFilter<>(results, filter).subscribe(
                                new PermissionResultHandler(fragment, onGranted));
                        // Registered with the view model so the permission subscription is
                        // released with it.
                        fragment.getMenuViewModel().addDisposable(handle);
                    }
                    return;
                }
            case 9:
                {
                    BaseActivity activity = (MyAccountActivity) this.target;
                    Boolean loading = (Boolean) obj;
                    // Only an explicit true shows loading; false or null hides it.
                    if (Intrinsics.areEqual(loading, Boolean.TRUE)) {
                        activity.showLoading();
                    } else {
                        activity.hideLoading();
                    }
                    return;
                }
            case 11:
                {
                    SftyNowFragment fragment = (SftyNowFragment) this.target;
                    Boolean refreshing = (Boolean) obj;
                    FragmentSftyNowBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    SwipeRefreshLayout swipeRefresh = binding.swipeToRefresh;
                    // Mirrors the emitted flag on the pull-to-refresh indicator.
                    swipeRefresh.setRefreshing(refreshing);
                    return;
                }
            case 12:
                {
                    FollowMeViewHolder holder = (FollowMeViewHolder) this.target;
                    String status = (String) obj;
                    // Passes the status text to the view holder, which updates its description.
                    holder.updateDescription(status);
                    return;
                }
            case 14:
                {
                    NewSupportTicketFragment fragment = (NewSupportTicketFragment) this.target;
                    SelectDeviceDialogState state = (SelectDeviceDialogState) obj;
                    if (state instanceof SelectDeviceDialogState.ShowSelectDeviceDialog) {
                        List devices = ((SelectDeviceDialogState.ShowSelectDeviceDialog) state).devices;
                        // Finds the first device equal to the view model's current device; if none
                        // matches, candidate ends up null and no item is preselected.
                        Iterator iterator = devices.iterator();
                        Object candidate;
                        do {
                            if (!iterator.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = iterator.next();
                        } while (!Intrinsics.areEqual(((DeviceInHome) candidate).getDevice(), fragment.getTicketViewModel().device.getValue()));
                        DeviceInHome selected = (DeviceInHome) candidate;
                        String title = fragment.getTranslator().get("ticket_select_device_title");
                        Bundle bundle = new Bundle();
                        // Arguments for the selection dialog: the preselected item (possibly
                        // null), a copy of all devices, the title, and a flag turning off the slim
                        // layout.
                        bundle.putSerializable("extra_selected_adapter_item", selected);
                        bundle.putSerializable("extra_adapter_items", new ArrayList<>(devices));
                        bundle.putString("extra_list_selection_dialog_title", title);
                        bundle.putBoolean("extra_slim_dialog", false);
                        CountrySelectionDialog dialog = new CountrySelectionDialog<>();
                        dialog.setArguments(bundle);
                        // Request code 17 is how the fragment recognises this dialog's result.
                        dialog.setTargetFragment(fragment, 17);
                        FragmentManager fragmentManager = fragment.getParentFragmentManager();
                        // The dialog tag is the simple name of NewSupportTicketFragment
                        Class jClass = ((ClassReference) Reflection.getOrCreateKotlinClass(NewSupportTicketFragment.class)).getJClass();
                        boolean anonymousClass = jClass.isAnonymousClass();
                        String tag = "Array";
                        if (!anonymousClass) {
                            if (jClass.isLocalClass()) {
                                tag = jClass.getSimpleName();
                                Method enclosingMethod = jClass.getEnclosingMethod();
                                if (enclosingMethod == null) {
                                    Constructor enclosingConstructor = jClass.getEnclosingConstructor();
                                    if (enclosingConstructor == null) {
                                        // For a local class with no enclosing method or
                                        // constructor, the text after the last '$' is kept.
                                        // Example: "Outer$Inner" becomes "Inner".
                                        int index = tag.lastIndexOf('$');
                                        if (index != -1) {
                                            tag = tag.substring(index + 1, tag.length());
                                        }
                                    } else {
                                        tag = StringsKt.substringAfter(tag, Intrinsics.stringPlus(enclosingConstructor.getName(), "$"), tag);
                                    }
                                } else {
                                    tag = StringsKt.substringAfter(tag, Intrinsics.stringPlus(enclosingMethod.getName(), "$"), tag);
                                }
                            } else if (!jClass.isArray()) {
                                Map<String, String> simpleNames = new LinkedHashMap<>();
                                String name = jClass.getName();
                                // The map was just created and is empty, so this lookup yields
                                // null and the simple class name is used.
                                tag = (String) ((LinkedHashMap) simpleNames).get(name);
                                if (tag == null) {
                                    tag = jClass.getSimpleName();
                                }
                            } else {
                                Class componentType = jClass.getComponentType();
                                if (componentType.isPrimitive()) {
                                    Map<String, String> simpleNames = new LinkedHashMap<>();
                                    String name = componentType.getName();
                                    String primitiveName = (String) ((LinkedHashMap) simpleNames).get(name);
                                    if (primitiveName != null) {
                                        arrayName = Intrinsics.stringPlus(primitiveName, "Array");
                                    }
                                }
                                if (arrayName != null) {
                                    tag = arrayName;
                                }
                            }
                        } else {
                            // For an anonymous class arrayName is still null at this point, so
                            // null becomes the tag.
                            tag = arrayName;
                        }
                        dialog.show(fragmentManager, tag);
                        // Kept on the fragment so it can refer to the open dialog later.
                        fragment.dialogFragment = dialog;
                        return;
                    }
                    // With no devices the dialog is not opened; the host activity shows a message
                    // instead, if it is attached.
                    if (Intrinsics.areEqual(state, SelectDeviceDialogState.NoDevices.INSTANCE)) {
                        BaseActivity hostActivity = fragment.getHostActivity();
                        if (hostActivity != null) {
                            hostActivity.showMessage("ticket_havent_any_device");
                        }
                    }
                    return;
                }
            case 15:
                {
                    BaseActivity activity = (SupportTicketChainActivity) this.target;
                    Boolean visible = (Boolean) obj;
                    // Forwards the emitted flag to the activity's progress indicator.
                    activity.setProgressVisible(visible);
                    return;
                }
            // Error forwarding to the tutorial screen's shared error handling.
            case 16:
                {
                    BaseActivity activity = (TutorialActivity) this.target;
                    Throwable error = (Throwable) obj;
                    activity.handleError(error);
                    return;
                }
            case 19:
                {
                    IncidentViewModel viewModel = (IncidentViewModel) this.target;
                    Incident incident = (Incident) obj;
                    Period span = new Period(incident.getCreatedAt(), new DateTime(), PeriodType.standard());
                    // Seconds already elapsed since the incident was created. Example: created 90
                    // seconds ago gives 90, which the mapping function uses as its starting point.
                    long elapsedSeconds = new org.joda.time.Duration(incident.getCreatedAt(), new DateTime()).getStandardSeconds();
                    Disposable timer = viewModel.loadJob;
                    if (timer != null) {
                        // Cancels the previous timer so a new incident never leaves two timers
                        // writing the same text.
                        timer.dispose();
                    }
                    // Tick every second, counting on from the time already elapsed
                    Observable ticks = Observable.interval(0L, 1L, TimeUnit.SECONDS);
                    ElapsedTimeFunction elapsedTime = new ElapsedTimeFunction(viewModel, elapsedSeconds, 3);
                    // The subscription is saved in loadJob for the next cancel and registered with
                    // the view model so it is disposed with it; each mapped tick is posted to the
                    // incident text.
                    viewModel.addDisposable(viewModel.loadJob = new ObservableMap<>(ticks, elapsedTime).subscribe(
                            new ValuePoster(viewModel.incidentText)));
                    return;
                }
            default:
                {
                    // Fallback for every unlisted kind: publishes the error through the view
                    // model's error LiveData.
                    BaseViewModel viewModel = (BaseViewModel) this.target;
                    Throwable error = (Throwable) obj;
                    viewModel.errors.n(error);
                    return;
                }
        }
    }

    /**
     * Throws the given throwable unchanged. The cast to the type parameter is erased at runtime,
     * so checked exceptions pass without wrapping. The declared return type lets callers write
     * throw in front of the call to end the flow, though the method never actually returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
