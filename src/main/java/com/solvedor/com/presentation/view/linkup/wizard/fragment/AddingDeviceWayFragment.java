/*
 * Screen that offers the ways of adding a device and reflects an enabled flag held by
 * ToggleViewModel. onCreateView inflates the layout, looks up each required child in a fixed order
 * and builds binding, or throws naming the first missing view. onViewCreated then relies on
 * binding to wire click listeners, and it observes the view model's enabled holder with the view
 * lifecycle. onResume feeds that holder by subscribing to the repository's enabledState, and it
 * disposes the previous subscription first, so each resume replaces the last one. The view model
 * is resolved lazily through Koin and shared by all four accessor methods.
 */
package com.solvedor.com.presentation.view.linkup.wizard.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.cardview.widget.CardView;

import annotation.Titled;

import app.agreement.DispatchingClickListener;
import app.base.BaseFragment;
import app.installer.report.CallbackDispatcher;
import app.linkup.DeviceWayClickListener;
import app.view.click.ClickDispatcher;

import binding.FragmentLinkupAddNewHomeBinding;

import com.solvedor.com.R;
import com.solvedor.com.presentation.view.customview.AppCompatButtonCustom;
import com.solvedor.com.presentation.view.customview.TextViewCustom;

import kotlin.LazyKt;

import io.reactivex.disposables.Disposable;

import kotlin.Lazy;

import linkup2.BooleanPosterFunction;
import linkup2.ErrorIgnoreFunction;
import linkup2.ToggleViewModel;
import linkup2.UnitSupplier;

import io.reactivex.Observable;

import io.reactivex.rxkotlin.SubscribersKt;

import androidx.viewbinding.ViewBindings;

/**
 * Fragment where the user chooses how to add a new device.
 */
@Titled(title = "add_service")
public final class AddingDeviceWayFragment extends BaseFragment {
    /**
     * STABLE, DEFAULT_STATE and DEFAULT_VALUE are all 0; DEFAULT_VALUE is defined from STABLE, so
     * changing STABLE changes it too.
     */
    public static final int DEFAULT_STATE = 0;
    public static final int STABLE = 0;
    public static final int DEFAULT_VALUE = STABLE;
    /** The same companion value as STABLE, under the name the merged callbacks read. */
    public static final int INIT_FLAG = STABLE;

    /**
     * Nothing is resolved at construction; the first getValue() runs the ViewModelLazy, which
     * needs the fragment attached, because a detached fragment has no ViewModelStore to give.
     */
    public final Lazy viewModel = LazyKt.lazy(3, new AddingDeviceWayFragment$ViewModelLazy(this, null, null));

    /**
     * Assigned only in onCreateView, after every lookup has succeeded; it is null before that, so
     * onViewCreated's listener wiring depends on onCreateView having run.
     */
    public FragmentLinkupAddNewHomeBinding binding;

    /**
     * getViewModel, getPresenter and requireViewModel all delegate here, so every accessor returns
     * the same lazily resolved instance.
     */
    public final ToggleViewModel getToggleViewModel() {
        return ((ToggleViewModel) viewModel.getValue());
    }

    public final ToggleViewModel getViewModel() {
        return getToggleViewModel();
    }

    /** The view model that holds the link-up use case (wizard). */
    public final ToggleViewModel getPresenter() {
        return getToggleViewModel();
    }

    /** The same as getViewModel(). */
    public final ToggleViewModel requireViewModel() {
        return getToggleViewModel();
    }

    /**
     * The framework recreates fragments through this no-argument constructor, so no state may
     * depend on constructor arguments.
     */
    public AddingDeviceWayFragment() {
        //Required empty constructor
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_linkup_add_new_home, container, false);
        // id always holds the ID looked up last, so after a break it names exactly the view that
        // was missing.
        int id;
        // A missing view fails with the resource name of its ID
        missingId:
        {
            // The lookups run in order, and the first null breaks out of the labelled block; that
            // skips building the binding and falls through to the throw, and the later views are
            // never checked.
            id = R.id.add_home_button_learn_more;
            AppCompatButtonCustom addHomeButtonLearnMore = (AppCompatButtonCustom) ViewBindings.findChildViewById(view, id);
            if (addHomeButtonLearnMore == null) {
                break missingId;
            }
            id = R.id.add_home_image_container;
            RelativeLayout addHomeImageContainer = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (addHomeImageContainer == null) {
                break missingId;
            }
            id = R.id.description_text;
            TextViewCustom descriptionText = (TextViewCustom) ViewBindings.findChildViewById(view, id);
            if (descriptionText == null) {
                break missingId;
            }
            id = R.id.fragment_add_new_home_gateway_container;
            CardView gatewayContainer = (CardView) ViewBindings.findChildViewById(view, id);
            if (gatewayContainer == null) {
                break missingId;
            }
            id = R.id.fragment_add_new_home_installer_container;
            CardView installerContainer = (CardView) ViewBindings.findChildViewById(view, id);
            if (installerContainer == null) {
                break missingId;
            }
            id = R.id.gateway_button_install;
            AppCompatButtonCustom gatewayButtonInstall = (AppCompatButtonCustom) ViewBindings.findChildViewById(view, id);
            if (gatewayButtonInstall == null) {
                break missingId;
            }
            id = R.id.gateway_description_text;
            TextViewCustom gatewayDescriptionText = (TextViewCustom) ViewBindings.findChildViewById(view, id);
            if (gatewayDescriptionText == null) {
                break missingId;
            }
            id = R.id.gateway_image_container;
            RelativeLayout gatewayImageContainer = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (gatewayImageContainer == null) {
                break missingId;
            }
            id = R.id.installSenseContainer;
            CardView installSenseContainer = (CardView) ViewBindings.findChildViewById(view, id);
            if (installSenseContainer == null) {
                break missingId;
            }
            id = R.id.installWldContainer;
            CardView installWldContainer = (CardView) ViewBindings.findChildViewById(view, id);
            if (installWldContainer == null) {
                break missingId;
            }
            id = R.id.installer_button_install;
            AppCompatButtonCustom installerButtonInstall = (AppCompatButtonCustom) ViewBindings.findChildViewById(view, id);
            if (installerButtonInstall == null) {
                break missingId;
            }
            id = R.id.installer_description_text;
            TextViewCustom installerDescriptionText = (TextViewCustom) ViewBindings.findChildViewById(view, id);
            if (installerDescriptionText == null) {
                break missingId;
            }
            id = R.id.installer_image_container;
            RelativeLayout installerImageContainer = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (installerImageContainer == null) {
                break missingId;
            }
            id = R.id.senseInstall;
            AppCompatButtonCustom senseInstall = (AppCompatButtonCustom) ViewBindings.findChildViewById(view, id);
            if (senseInstall == null) {
                break missingId;
            }
            id = R.id.wldDescription;
            TextViewCustom wldDescription = (TextViewCustom) ViewBindings.findChildViewById(view, id);
            if (wldDescription == null) {
                break missingId;
            }
            id = R.id.wldImageContainer;
            RelativeLayout wldImageContainer = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (wldImageContainer == null) {
                break missingId;
            }
            id = R.id.wldInstall;
            AppCompatButtonCustom wldInstall = (AppCompatButtonCustom) ViewBindings.findChildViewById(view, id);
            if (wldInstall == null) {
                break missingId;
            }
            id = R.id.wldLearnMore;
            AppCompatButtonCustom wldLearnMore = (AppCompatButtonCustom) ViewBindings.findChildViewById(view, id);
            if (wldLearnMore == null) {
                break missingId;
            }
            // The inflated root must itself be a ScrollView; any other root type fails here with
            // ClassCastException rather than with the missing-view error.
            ScrollView root = (ScrollView) view;
            // The arguments follow the binding constructor's positional order, root first, so
            // reordering them would silently swap views of the same type, such as the CardViews.
            binding = new FragmentLinkupAddNewHomeBinding(root, addHomeButtonLearnMore,
                    addHomeImageContainer, descriptionText, gatewayContainer, installerContainer,
                    gatewayButtonInstall, gatewayDescriptionText, gatewayImageContainer,
                    installSenseContainer, installWldContainer, installerButtonInstall,
                    installerDescriptionText, installerImageContainer, senseInstall,
                    wldDescription, wldImageContainer, wldInstall, wldLearnMore);
            return root;
        }
        // getResourceName returns the package-qualified form, for example
        // com.solvedor.com:id/wldInstall when the last button is absent.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onResume() {
        // Fragment requires super.onResume() to be called, or it throws SuperNotCalledException.
        super.onResume();

        // Replace any previous subscription to the enabled state
        ToggleViewModel toggleViewModel = getToggleViewModel();
        // Disposing the stored subscription before subscribing again keeps repeated resumes from
        // stacking subscriptions on enabledState; on the first resume the field is null and this
        // step is skipped.
        Disposable disposable = toggleViewModel.disposable;
        if (disposable != null) {
            disposable.dispose();
        }
        // Each Boolean this observable emits goes to onNext, which is built around the same
        // enabled holder that onViewCreated observes; that links the repository to the view.
        Observable<Boolean> enabledUpdates = toggleViewModel.repository.enabledState.observe();
        BooleanPosterFunction onNext = new BooleanPosterFunction(toggleViewModel.enabled);
        // The positional arguments map to RxKotlin's onError, onComplete, onNext order; the
        // Disposable is stored on the view model so the next onResume can cancel it.
        toggleViewModel.disposable = SubscribersKt.subscribeBy(enabledUpdates, ErrorIgnoreFunction.INSTANCE, UnitSupplier.INSTANCE, onNext);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Observing with the view lifecycle owner stops delivery when the view is destroyed and
        // hands the latest value to the observer of a recreated view, so callbacks do not reach a
        // destroyed view.
        getToggleViewModel().enabled.observe(getViewLifecycleOwner(), new CallbackDispatcher(this, 8));
        // The description text and the learn-more button share DeviceWayClickListener; the integer
        // passed with the fragment is what tells their handlers apart.
        binding.descriptionText.setOnClickListener(new DeviceWayClickListener(this, 0));
        binding.fragmentAddNewHomeGatewayContainer.setOnClickListener(new DispatchingClickListener(this, 25));
        binding.fragmentAddNewHomeInstallerContainer.setOnClickListener(new ClickDispatcher(this, 23));
        binding.addHomeButtonLearnMore.setOnClickListener(new DeviceWayClickListener(this, 1));
        // observeViewModel is inherited from BaseFragment and receives the same instance that the
        // enabled observer above reads.
        observeViewModel(getToggleViewModel());
    }
}
