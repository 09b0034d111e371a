/*
 * Shows the Help Me screen. It binds the layout, sends clicks on the icon, switch, title and
 * description to one ClickDispatcher, and observes the TrusteesViewModel's dialog, trustee event,
 * alarm-ready and contact streams. Each onResume refreshes the alarm-ready flag and reloads the
 * trustees, cancelling any load still in flight. The options menu is inflated in
 * onCreateOptionsMenu and retitled and wired again on every onPrepareOptionsMenu.
 */
package com.solvedor.com.presentation.view.helpme;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.SubMenu;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import alarm2.ContactsReceivedHandler;
import alarm2.TrusteesErrorHandler;
import alarm2.TrusteesViewModel;

import app.base.BaseActivity;
import app.base.ItemModel;
import app.base.MultiTypeAdapter;
import app.binding.InstallerBaseBinding;
import app.dialogs.ChoiceDialogPresenter;
import app.dialogs.PinDialogPresenter;
import app.helpme2.HelpMeAlarmObserver;
import app.helpme2.HelpMeDataObserver;
import app.helpme2.HelpMeTimeoutObserver;
import app.helpme2.MappingFunction;
import app.home2.ChainStep;
import app.home2.SwitchedCallback;
import app.home2.TrusteeRepository;
import app.listeners.HomeMenuItemClickListener;
import app.view.click.ClickDispatcher;

import com.solvedor.com.R;
import com.solvedor.com.presentation.services.location.LocationService;

import followme.ui.FollowMeSelector;
import y.ResponseType;

import permissions.PermissionRequest;

import kotlin.LazyKt;

import rxutil.RxUtils;
import io.reactivex.rxkotlin.SubscribersKt;

import io.reactivex.Single;

import io.reactivex.disposables.Disposable;

import kotlin.Lazy;

import view.MapUtils;

public final class HelpMeActivity extends BaseActivity {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Resolved on first getValue through the provider classes.
     */
    public final Lazy helpMeViewModel = k5.b_2.G(
            3, new HelpMeViewModelProvider(this, null, null));
    public final Lazy settingsProvider = k5.b_2.G(
            3, new HelpMeSettingsProvider(this, null, null));
    public InstallerBaseBinding binding;

    public ChoiceDialogPresenter sessionHelper;

    public PinDialogPresenter locationHelper;
    public MultiTypeAdapter<ItemModel<?>> adapter;

    /**
     * Requests fine and coarse location together and takes the first result. If the request fails,
     * or completes without emitting, the error is mapped through MappingFunction.throwableToFalse
     * instead of reaching the subscriber.
     */
    public final Single<Boolean> requestLocationPermission() {
        return new PermissionRequest(this).request(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .firstOrError()
                .onErrorReturn(MappingFunction.throwableToFalse);
    }

    /**
     * Updates the view first, then asks LocationService to end the session through the
     * "DISABLE_HELP_ME_SESSION" action.
     */
    public final void disableSession() {
        binding.iconView.setEnabled(false);
        binding.subtitleView.setText(getStringProvider().getString("hm_alarm_off"));
        Intent intent = new Intent(this, LocationService.class);
        intent.setAction("DISABLE_HELP_ME_SESSION");
        startService(intent);
    }

    public final TrusteesViewModel getHelpMeViewModel() {
        return (TrusteesViewModel) helpMeViewModel.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_help_me);
        this.binding = (InstallerBaseBinding) binding;

        setupToolbar(R.id.toolbar_main_material_layout,
                getStringProvider().getString("help_me"));
        BaseActivity.setBackArrowVisibleDefault(this, false, 1, null);

        this.binding.listView.setHasFixedSize(true);

        // The same listener instance serves all four views below.
        ClickDispatcher clickListener = new ClickDispatcher(this, 11);

        this.binding.iconView.setOnClickListener(clickListener);
        this.binding.toggleSwitch.setOnClickListener(clickListener);
        this.binding.titleView.setOnClickListener(clickListener);
        this.binding.descriptionView.setOnClickListener(clickListener);

        bindViewModel(getHelpMeViewModel());

        // The two HelpMeDataObserver instances differ only in their second argument; one handles
        // dialog events and the other contacts.
        getHelpMeViewModel().dialogNavigator.observe(this, new HelpMeDataObserver(this, 0));
        getHelpMeViewModel().trusteesEvents.observe(this, new HelpMeTimeoutObserver(this));
        getHelpMeViewModel().alarmReady.observe(this, new HelpMeAlarmObserver(this));
        getHelpMeViewModel().contacts.observe(this, new HelpMeDataObserver(this, 1));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Clearing first keeps repeated calls from adding the items twice.
        menu.clear();
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_help_me, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        updateMenu(menu);
        return true;
    }

    /**
     * Walks the menu depth first, recursing into submenus. Only leaf items are touched: the
     * alarm_countdown and pin_code titles are replaced, and every leaf gets the same click
     * listener.
     */
    public final void updateMenu(Menu menu) {
        HomeMenuItemClickListener clickListener = new HomeMenuItemClickListener(this, 2);
        int size = menu.size();
        for (int i = DEFAULT_INDEX; i < size; ++i) {
            MenuItem item = menu.getItem(i);
            SubMenu subMenu = item.getSubMenu();
            if (subMenu != null) {
                updateMenu(subMenu);
            } else {
                int itemId = item.getItemId();
                if (itemId == R.id.alarm_countdown) {
                    item.setTitle(getStringProvider().getString("hm_menu_btn_alarm_countdown"));
                } else if (itemId == R.id.pin_code) {
                    item.setTitle(getStringProvider().getString("hm_menu_btn_pin_code"));
                }
                item.setOnMenuItemClickListener(clickListener);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        TrusteesViewModel viewModel = getHelpMeViewModel();
        // Posting the stored flag lets HelpMeAlarmObserver refresh the view on each return to the
        // screen.
        viewModel.alarmReady.postValue(viewModel.appSettingsStorage.isAlarmReady());
        Disposable previous = viewModel.trusteesDisposable;
        // Disposing the previous load first means only the newest load can deliver, for example
        // after a quick pause and resume.
        if (previous != null) {
            previous.dispose();
        }
        // Reload the trustees, replacing any request still running
        TrusteeRepository repository = viewModel.trusteesRepository;
        Single trustees = viewModel.withLoading(MapUtils.withSchedulers(
                repository.queryTrustees(ChainStep.trusteeToHelpMeContact, ResponseType.LIST)
                        .flatMap(new SwitchedCallback(viewModel, 13))));
        ContactsReceivedHandler onSuccess = new ContactsReceivedHandler(viewModel);
        Disposable subscription = SubscribersKt.subscribeBy(trustees, new TrusteesErrorHandler(viewModel.errors), onSuccess);
        // Added to the view model's disposables so it ends with the view model, and kept in
        // trusteesDisposable so the next onResume can cancel it.
        viewModel.addDisposable(subscription);
        viewModel.trusteesDisposable = subscription;
    }
}
