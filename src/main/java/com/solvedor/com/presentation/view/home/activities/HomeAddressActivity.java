/*
 * Shows one home's address and, unless the intent sets extra_has_mdu, lets it be edited. onCreate
 * binds the layout, picks the title, and wires save and city clicks only in editable mode. It then
 * loads the home by id on an io thread and hands the result to handlers on the main thread.
 * onCountrySelected dismisses the country dialog, writes the pick into the bound address and
 * rebinds the views. The load is held in the activity's disposables, which onDestroy clears.
 */
package com.solvedor.com.presentation.view.home.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.listeners.HomeAddressCallback;
import app.listeners.HomeAddressErrorHandler;
import app.listeners.HomeAddressLoadedHandler;
import app.base.BaseActivity;
import app.binding.AbstractAddressBinding;
import app.view.click.ClickDispatcher;
import app.home2.SwitchCallback;
import dialogs.Consumer;
import app.ui2.FocusChangeListener2;
import kotlin.LazyKt;
import app.agreement.DispatchingClickListener;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.rx.RxExtensions;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import app.home.HomeWebSource;

import com.solvedor.com.R;
import com.solvedor.com.data.model.Country;
import com.solvedor.com.data.model.home.HomeAddress;

import kotlin.Lazy;

public final class HomeAddressActivity extends BaseActivity implements Consumer {
    public static final int NO_FLAGS6 = 0;
    public final Lazy addressRepository;
    public final Lazy homeAddressViewModel;
    /**
     * Set in onCreate. onCountrySelected uses it without a null check, so it must not run before
     * onCreate.
     */
    public AbstractAddressBinding binding;

    public HomeAddressActivity() {
        this.addressRepository = LazyKt.lazy(3, new AddressRepositoryProvider(this, null, null));
        this.homeAddressViewModel = LazyKt.lazy(3, new HomeAddressViewModelProvider(this, null, null));
    }

    @Override
    public void onCountrySelected(Object selected) {
        Country country = (Country) selected;
        // The dialog is looked up by its tag and closed if still attached; a missing or non-dialog
        // fragment is ignored.
        Fragment fragment = this.getSupportFragmentManager().findFragmentByTag("HOME_ADDRESS_COUNTRIES_DIALOG");
        DialogFragment dialog;
        if (fragment instanceof DialogFragment) {
            dialog = (DialogFragment) fragment;
        } else {
            dialog = null;
        }

        if (dialog != null) {
            dialog.dismiss();
        }

        AbstractAddressBinding addressBinding = this.binding;
        HomeAddress homeAddress = addressBinding.homeAddress;
        // Without a bound address the pick is dropped. A null country resets the address to id -1
        // and an empty name.
        if (homeAddress != null) {
            if (country == null) {
                homeAddress.countryId = -1;
                homeAddress.countryName = "";
            } else {
                homeAddress.countryId = country.getId();
                homeAddress.countryName = country.title;
            }
        }

        ViewDataBinding dataBinding = this.binding;
        // The fields were assigned directly, so the binding is told to re-evaluate every
        // expression.
        dataBinding.invalidateAll();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_home_address);
        this.binding = (AbstractAddressBinding) contentBinding;
        // With a lifecycle owner set, LiveData used in the layout updates views only while the
        // activity is active.
        this.binding.setLifecycleOwner(this);
        BaseActivity.setToolbarWithDefaults$default(this, R.id.toolbar_main_material_layout, null, 2, null);
        BaseActivity.setBackArrowVisibleDefault$default(this, false, 1, null);
        this.binding.progressContainer.setOnFocusChangeListener(new FocusChangeListener2(this, 1));
        Intent intent = this.getIntent();
        // With hasMdu the screen is read-only: it gets the view title, and no save or city
        // listener is attached.
        boolean hasMdu = intent.getBooleanExtra("extra_has_mdu", false);
        // A missing id gives -1, and that value is still requested.
        long homeId = intent.getLongExtra("extra_home_id", -1L);
        String title = !hasMdu ? this.getStringProvider().resolveKey("hd_edit_address_title") : this.getStringProvider().resolveKey("hd_view_address_title");
        this.setToolbarTitle(title);
        if (!hasMdu) {
            this.binding.saveButton.setOnClickListener(new DispatchingClickListener(this, 12));
            this.binding.cityField.setOnClickListener(new ClickDispatcher(this, 14));
        }

        CompositeDisposable disposables = this.getDisposables();
        HomeWebSource webSource = (HomeWebSource) this.homeAddressViewModel.getValue();
        // The call goes through the source's transformer, runs on io and is observed on the main
        // thread. HomeAddressCallback runs on subscribe and SwitchCallback on every signal.
        // HomeAddressErrorHandler and HomeAddressLoadedHandler (which also gets hasMdu) are passed
        // to subscribeSafely.
        disposables.add(RxExtensions.subscribeSafely(webSource.api.getHome(homeId)
                .compose(webSource.transformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new HomeAddressCallback(this, 0))
                .doOnEach(new SwitchCallback(this, 17)), new HomeAddressErrorHandler(this), null, new HomeAddressLoadedHandler(hasMdu, this), 2));
    }

    /**
     * Runs once the address request has signalled (its progress layout is shown first): the
     * pending UI event state is cleared, as for the other signals of this screen.
     */
    public final void onAddressChecked() {
        clearState();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing disposes a pending load, so its handlers no longer act on this activity's
        // views.
        this.getDisposables().clear();
    }
}
