/*
 * Hosts the authentication flow. Fragment navigation and dialogs are driven from an AuthViewModel
 * that is obtained lazily through Koin. onCreate registers two activity-result launchers,
 * subscribes observers to the view model's navigation, screen, result and activity streams, and on
 * first creation resets the user data source and posts the initial navigation action. A country
 * chosen in the countries dialog arrives through accept, which dismisses the dialog and stores the
 * country. A back press first informs the view model, based on which fragment is on top.
 */
package com.solvedor.com.presentation.view.auth;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.ui.navigation.NavigationAction;
import auth.AuthViewModel;
import app.authflow.AuthActivityObserver;
import app.authflow.AuthNavigationObserver;
import app.authflow.AuthResultObserver;
import app.base.BaseActivity;
import com.solvedor.com.R;
import com.solvedor.com.data.model.Country;
import contract.StartActivityForResultContract;
import app.dialogs.Consumer;
import app.navigation2.EventVisitable;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import app.view.click.SmsCodeFragment;
import app.view.click.UserDataFragment;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Objects;

public final class AuthActivity extends BaseActivity implements app.dialogs.ItemConsumer {
    /**
     * Uses the default synchronized lazy. The first getAuthViewModel call resolves the model
     * through AuthViewModelProvider.
     */
    public final Lazy authViewModel = LazyKt.lazy(new AuthViewModelProvider(this, null, null));
    public ActivityResultLauncher<Intent> appDetailsLauncher;
    /**
     * Used to look up the countries dialog in accept, and also handed to the view model as
     * phoneCode in onCreate.
     */
    public String countriesDialogTag = "com.solvedor.com.aaaview.auth.AuthActivity.COUNTRIES_DIALOG";
    public ActivityResultLauncher<Intent> locationEnableLauncher;
    /**
     * Variant 0 of AuthNavigationObserver handles navigation. Variant 1 is used for screen events
     * in onCreate.
     */
    public final Observer<EventVisitable<?>> viewStateObserver = new AuthNavigationObserver(this, NO_FLAGS3);
    public static final int NO_FLAGS3 = 0;

    public final AuthViewModel getAuthViewModel() {
        return (AuthViewModel) this.authViewModel.getValue();
    }

    @Override
    public void accept(Object obj) {
        // Any object other than a Country makes this cast throw ClassCastException.
        Country country = (Country) obj;
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(this.countriesDialogTag);
        DialogFragment countriesDialog;
        // instanceof is false for null, so a missing dialog is simply skipped.
        if (fragment instanceof DialogFragment) {
            countriesDialog = (DialogFragment) fragment;
        } else {
            countriesDialog = null;
        }
        if (countriesDialog != null) {
            countriesDialog.dismiss();
        }
        getAuthViewModel().setCountry(country);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request 32744, both RESULT_OK (-1) and RESULT_CANCELED (0) dismiss the current item.
        // Other results are ignored.
        if (requestCode == 32744 && (resultCode == -1 || resultCode == 0)) {
            getAuthViewModel().dismissCurrent();
        }
    }

    @Override
    public void onBackPressed() {
        AuthViewModel authViewModel2 = getAuthViewModel();
        FragmentManager fragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
        Objects.requireNonNull(authViewModel2);
        List<Fragment> fragments = fragmentManager.getFragments();
        Intrinsics.checkNotNullExpressionValue(fragments, "manager.fragments");
        // Takes the last fragment in the manager's list as the one on top. An empty list would
        // throw IndexOutOfBoundsException.
        Fragment fragment = fragments.get(fragments.size() - 1);
        if (fragment instanceof UserDataFragment) {
            // For UserDataFragment the view model gets NavigationAction(0). For SmsCodeFragment
            // the location work is dropped and smsSentEvent gets TRUE. Default back handling runs
            // in every case.
            authViewModel2.navigation.p(new NavigationAction(0));
        } else if (fragment instanceof SmsCodeFragment) {
            authViewModel2.removeDisposable(authViewModel2.locationDisposable);
            authViewModel2.smsSentEvent.p(Boolean.TRUE);
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth);
        setupToolbar(R.id.toolbar_main_material_layout, null);
        setBackArrowVisible(true);
        // Registration happens in onCreate because the Activity Result API requires launchers to
        // be registered before the lifecycle reaches STARTED.
        this.locationEnableLauncher = ActivityLauncherHelper.register("enable_location", this, new StartActivityForResultContract(), new AuthResultObserver(this));
        this.appDetailsLauncher = ActivityLauncherHelper.register("location_permission", this, new StartActivityForResultContract(), new AuthActivityObserver(this));
        getAuthViewModel().phoneCode = this.countriesDialogTag;
        getAuthViewModel().phoneNumber = getStringProvider().get("choose_country_first");
        AuthViewModel authViewModel2 = getAuthViewModel();
        Observer<EventVisitable<?>> observer = this.viewStateObserver;
        Objects.requireNonNull(authViewModel2);
        Intrinsics.checkNotNullParameter(observer, "observer");
        authViewModel2.navigation.observe(this, observer);
        AuthViewModel authViewModel3 = getAuthViewModel();
        AuthNavigationObserver screenObserver = new AuthNavigationObserver(this, 1);
        Objects.requireNonNull(authViewModel3);
        authViewModel3.screenEvents.observe(this, screenObserver);
        AuthViewModel authViewModel4 = getAuthViewModel();
        AuthResultObserver resultObserver = new AuthResultObserver(this);
        Objects.requireNonNull(authViewModel4);
        authViewModel4.resultEvents.observe(this, resultObserver);
        AuthViewModel authViewModel5 = getAuthViewModel();
        AuthActivityObserver authActivityObserver = new AuthActivityObserver(this);
        Objects.requireNonNull(authViewModel5);
        authViewModel5.activityEvents.observe(this, authActivityObserver);
        // Only on a fresh start. After recreation, the view model keeps its state, so the reset
        // and the initial navigation are not repeated.
        if (savedInstanceState == null) {
            AuthViewModel authViewModel6 = getAuthViewModel();
            authViewModel6.authUserDataSource.update(null);
            authViewModel6.navigation.p(new NavigationAction(1));
        }
        AuthViewModel authViewModel7 = getAuthViewModel();
        ActivityResultLauncher<Intent> activityResultLauncher = this.locationEnableLauncher;
        // Kotlin lateinit checks. They throw UninitializedPropertyAccessException only if a
        // launcher field is null here.
        if (activityResultLauncher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("locationEnableActivityResultRegistry");
            throw null;
        }
        ActivityResultLauncher<Intent> activityResultLauncher2 = this.appDetailsLauncher;
        if (activityResultLauncher2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appDetailsActivityResultRegistry");
            throw null;
        }
        Objects.requireNonNull(authViewModel7);
        // The view model keeps only weak references to the launchers
        authViewModel7.permissionLauncher = new WeakReference<>(activityResultLauncher);
        // locationEnableLauncher is stored as permissionLauncher, and appDetailsLauncher as
        // locationLauncher.
        authViewModel7.locationLauncher = new WeakReference<>(activityResultLauncher2);
    }
}
