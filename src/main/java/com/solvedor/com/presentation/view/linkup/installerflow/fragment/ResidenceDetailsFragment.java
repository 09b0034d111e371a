/*
 * Shows one residence's contacts and devices in a swipe-to-refresh list, with a floating button
 * and the addContact, addSense, addWld and addIssueReport buttons. The view model, the adapter,
 * the navigation arguments and a DeviceModelMapper are created lazily on first use; the view model
 * receives the installer data from the arguments, and the adapter holds the view model plus click
 * and switch callbacks. onCreateView builds the binding that the other view methods read, so they
 * must run after it. onViewCreated wires the list, the listeners and the LiveData observers, and
 * onResume reloads devices and re-subscribes to the repository's device stream.
 */
package com.solvedor.com.presentation.view.linkup.installerflow.fragment;
import org.koin.core.parameter.DefinitionParametersKt;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.navigation.NavArgsLazy;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.agreement.DispatchingClickListener;

import app.agreements.ContactsDevicesAdapter;
import app.agreements.DeviceCardDecoration;
import app.agreements.ItemTouchCallback;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import app.base.BaseActivity;
import app.base.BaseFragment;
import app.base.SpacingItemDecoration;

import app.binding.LinkupStatusBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solvedor.com.R;
import com.solvedor.com.presentation.view.customview.TextViewCustom;

import kotlin.Lazy;

import devicesetup.ResidenceDetailsCallbacks;
import devicesetup.ResidenceDetailsClick;
import devicesetup.ResidenceDetailsFragmentArgs;
import devicesetup.ResidenceFabClickListener;

import io.reactivex.disposables.Disposable;

import events.EventCallbacks;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import app.home2.DispatchingCallback;
import app.home2.ErrorLogger;
import app.home2.LocalizedKeyResolver;
import app.home2.NoOpAction;
import app.home2.SwitchCallback;

import app.installer.ui.DeviceListViewModel2;
import installer.DevicesResultHandler;
import app.installer.ui.ErrorStateSetter;

import kotlin.LazyKt;

import app.linkup4.Premises;

import io.reactivex.Observable;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import rx.RxUtils;
import io.reactivex.rxkotlin.SubscribersKt;

import rxdefaults.ErrorHandlers;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Action;

import utils.AppHelpers;

import views.ChildViews;

public final class ResidenceDetailsFragment extends BaseFragment {
    public static final int DEFAULT_REQUEST_CODE;
    /**
     * True when the residence's kind is 2, set in onViewCreated, where it also picks the issue
     * button's text key.
     */
    public boolean isReportIssue;
    /**
     * In this class only hideOverlay writes it, setting it to false.
     */
    public boolean isOverlayShown;
    /**
     * Set in onCreateView; the methods that read it before then throw
     * UninitializedPropertyAccessException, except onDestroyView, which checks for null.
     */
    public LinkupStatusBinding binding;
    /**
     * Resolved from Koin's root scope through ServiceLookup at the first getValue().
     */
    public final Lazy service = LazyKt.lazy(3, new ServiceLookup(this, null, null));
    /** The same lazy DeviceModelMapper as service. */
    public final Lazy deviceModelMapperLazy = service;
    /**
     * Parses the navigation arguments into ResidenceDetailsFragmentArgs on the first getArgs();
     * ArgumentsLookup throws IllegalStateException if the fragment has no arguments bundle.
     */
    public final NavArgsLazy args = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(ResidenceDetailsFragmentArgs.class),
            new ArgumentsLookup(this));
    /**
     * Assigned in the constructor because its parameters factory is a local class that captures
     * this instance.
     */
    public final Lazy viewModel;
    /**
     * Built on the first getAdapter(); as a field of the fragment, the same adapter outlives view
     * recreation, which is why onDestroyView detaches it from the list.
     */
    public final Lazy adapter;
    /**
     * True until the first onResume, which passes it to loadDevices and then clears it; later
     * resumes pass false.
     */
    public boolean firstLoad;

    static {
        DEFAULT_REQUEST_CODE = 0;
    }

    public ResidenceDetailsFragment() {
        // Supplies the installer data from the navigation arguments to the view model
        final class ParametersFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                Object[] parameters = new Object[1];
                ResidenceDetailsFragment fragment = ResidenceDetailsFragment.this;
                int requestCode = ResidenceDetailsFragment.DEFAULT_REQUEST_CODE;
                parameters[0] = fragment.getArgs().getInstallerData();
                return DefinitionParametersKt.parametersOf(parameters);
            }

            public ParametersFactory() {
                super(0);
            }
        }
        ParametersFactory parametersFactory = new ParametersFactory();
        // The view model is kept in this fragment's ViewModelStore, so the same instance is
        // returned while that store lives.
        viewModel = LazyKt.lazy(3, new ViewModelLookup(this, null, parametersFactory));
        // Invoked on the first getAdapter() call, from onViewCreated; it resolves the view model
        // at that point if that has not happened yet.
        final class AdapterFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                ResidenceDetailsFragment fragment = ResidenceDetailsFragment.this;
                int requestCode = ResidenceDetailsFragment.DEFAULT_REQUEST_CODE;
                DeviceListViewModel2 deviceListViewModel = fragment.getViewModel();
                ResidenceDetailsFragment callbacksFragment = ResidenceDetailsFragment.this;
                ResidenceDetailsCallbacks callbacks = new ResidenceDetailsCallbacks(callbacksFragment);
                DeviceListViewModel2 dispatchViewModel = callbacksFragment.getViewModel();
                DispatchingCallback dispatchingCallback = new DispatchingCallback(dispatchViewModel, 29);
                DeviceListViewModel2 switchViewModel = ResidenceDetailsFragment.this.getViewModel();
                SwitchCallback switchCallback = new SwitchCallback(switchViewModel, 3);
                LocalizedKeyResolver translator = ResidenceDetailsFragment.this.getTranslator();
                // The adapter gets the view model, row callbacks bound to this fragment, two
                // callbacks bound to the view model and the translator for its texts.
                return new ContactsDevicesAdapter(deviceListViewModel, callbacks, dispatchingCallback, switchCallback,
                        translator);
            }

            public AdapterFactory() {
                super(0);
            }
        }
        adapter = LazyKt.lazy(new AdapterFactory());
        firstLoad = true;
    }

    @Override
    public void hideLoading() {
        // Stops the refresh spinner; throws if called before onCreateView has set binding.
        LinkupStatusBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((SwipeRefreshLayout) binding.swipeToRefresh).setRefreshing(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching, as a fragment's view must be; the container only supplies
        // layout parameters.
        View view = inflater.inflate(R.layout.fragment_apartment_details, group, false);
        // missingId always holds the id looked up next, so if a lookup returns null the exception
        // names that view; for example, when addSense is absent, missingId is R.id.addSense at the
        // throw.
        int missingId = R.id.addContact;
        TextViewCustom addContact = (TextViewCustom) ChildViews.findChildViewById(view, R.id.addContact);
        if (addContact != null) {
            missingId = R.id.addIssueReport;
            TextViewCustom addIssueReport = (TextViewCustom) ChildViews.findChildViewById(view, R.id.addIssueReport);
            if (addIssueReport != null) {
                missingId = R.id.addSense;
                TextViewCustom addSense = (TextViewCustom) ChildViews.findChildViewById(view, R.id.addSense);
                if (addSense != null) {
                    missingId = R.id.addWld;
                    TextViewCustom addWld = (TextViewCustom) ChildViews.findChildViewById(view, R.id.addWld);
                    if (addWld != null) {
                        missingId = R.id.fragment_apartment_contacts_floating_button;
                        FloatingActionButton floatingButton = (FloatingActionButton) ChildViews.findChildViewById(view,
                                R.id.fragment_apartment_contacts_floating_button);
                        if (floatingButton != null) {
                            missingId = R.id.fragment_apartment_contacts_recycler_view;
                            RecyclerView recyclerView = (RecyclerView) ChildViews.findChildViewById(view,
                                    R.id.fragment_apartment_contacts_recycler_view);
                            if (recyclerView != null) {
                                missingId = R.id.overlapping;
                                View overlapping = ChildViews.findChildViewById(view, R.id.overlapping);
                                if (overlapping != null) {
                                    missingId = R.id.overlappingGroup;
                                    Group overlappingGroup = (Group) ChildViews.findChildViewById(view,
                                            R.id.overlappingGroup);
                                    if (overlappingGroup != null) {
                                        missingId = R.id.swipe_to_refresh;
                                        SwipeRefreshLayout swipeToRefresh = (SwipeRefreshLayout) ChildViews
                                                .findChildViewById(view, R.id.swipe_to_refresh);
                                        if (swipeToRefresh != null) {
                                            ConstraintLayout root;
                                            // The root is cast to ConstraintLayout, so the
                                            // layout's root element must be one.
                                            binding = new LinkupStatusBinding(root = (ConstraintLayout) view,
                                                    addContact, addIssueReport, addSense, addWld, floatingButton,
                                                    recyclerView, overlapping, overlappingGroup, swipeToRefresh);
                                            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                            return root;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; getResourceName gives the full resource name of
        // missingId for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void showLoading() {
        // Starts the refresh spinner, with the same binding precondition as hideLoading.
        LinkupStatusBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((SwipeRefreshLayout) binding.swipeToRefresh).setRefreshing(true);
    }

    /**
     * Creates the adapter through AdapterFactory on the first call and returns that same instance
     * afterwards.
     */
    public final ContactsDevicesAdapter getAdapter() {
        return (ContactsDevicesAdapter) adapter.getValue();
    }

    /**
     * Goes through ArgumentsLookup, so it throws IllegalStateException when no arguments were set.
     */
    public final ResidenceDetailsFragmentArgs getArgs() {
        return (ResidenceDetailsFragmentArgs) args.getValue();
    }

    /**
     * Resolves through ViewModelLookup on the first call, which runs ParametersFactory only if
     * Koin creates a new model.
     */
    public final DeviceListViewModel2 getViewModel() {
        return (DeviceListViewModel2) viewModel.getValue();
    }

    /** The same as getViewModel(). */
    public final DeviceListViewModel2 requireViewModel() {
        return getViewModel();
    }

    /** Turns the floating button to the given angle; the same as rotateFab. */
    public final void animateButton(FloatingActionButton button, float rotation) {
        rotateFab(button, rotation);
    }

    /**
     * Clears isOverlayShown, then sets the overlay group and addContact to GONE, which takes them
     * out of the layout rather than only hiding them.
     */
    public final void hideOverlay() {
        isOverlayShown = false;
        LinkupStatusBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View overlappingGroup = (Group) binding.overlappingGroup;
        Intrinsics.checkNotNullExpressionValue(overlappingGroup, "binding.overlappingGroup");
        overlappingGroup.setVisibility(View.GONE);
        LinkupStatusBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View addContact = currentBinding.addContact;
        Intrinsics.checkNotNullExpressionValue(addContact, "binding.addContact");
        addContact.setVisibility(View.GONE);
    }

    /**
     * Turns the floating button to the given angle (135 while its menu is open, 0 when closed),
     * with the same timing as animateButtonTo. A null button is ignored.
     */
    public final void rotateFab(FloatingActionButton button, float rotation) {
        if (button != null) {
            ViewPropertyAnimatorCompat animator = ViewCompat.animate(button);
            animator.rotation(rotation);
            animator.setDuration(450L);
            animator.setInterpolator(new OvershootInterpolator());
            animator.withLayer();
            animator.start();
        }
    }

    /**
     * Slides the button vertically to translation pixels from its layout position, with the same
     * 450 ms overshoot timing as rotateFab; withLayer draws it on a hardware layer during the
     * animation. A null button is ignored.
     */
    public final void animateButtonTo(FloatingActionButton button, float translation) {
        if (button != null) {
            ViewPropertyAnimatorCompat animator = ViewCompat.animate(button);
            animator.translationY(translation);
            animator.setDuration(450L);
            animator.setInterpolator(new OvershootInterpolator());
            animator.withLayer();
            animator.start();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // loadDevices gets true only on the first resume of this fragment instance.
        getViewModel().loadDevices(firstLoad);
        firstLoad = false;
        DeviceListViewModel2 deviceListViewModel = getViewModel();
        // Drop the previous device subscription before subscribing again
        Disposable devicesDisposable = deviceListViewModel.devicesDisposable;
        if (devicesDisposable != null) {
            devicesDisposable.dispose();
        }
        // Each device emission is mapped through NoOpAction before the subscribers see it.
        Observable devices = deviceListViewModel.repository.observeDevices().map(NoOpAction.INSTANCE);
        EventCallbacks onNext = EventCallbacks.ON_NEXT;
        Consumer<Object> emptyConsumer = ErrorHandlers.EMPTY_CONSUMER;
        Action emptyAction = ErrorHandlers.EMPTY_ACTION;
        // Errors go to ErrorStateSetter for the view model's errorState and emissions go to
        // DevicesResultHandler; the disposable is stored on the view model, so the next onResume
        // can dispose it.
        deviceListViewModel.devicesDisposable = app.rx.SubscribeDefaults.subscribeBy(
                devices.doOnNext(onNext).doOnError(ErrorLogger.PRINT_ERROR),
                new ErrorStateSetter(deviceListViewModel.errorState), null,
                new DevicesResultHandler(deviceListViewModel), 2);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        LinkupStatusBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The list gets a linear layout, a card decoration and 32 dp spacing before the adapter is
        // set.
        RecyclerView recyclerView = (RecyclerView) binding.apartmentContactsRecyclerView;
        Context context = recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        Context decorationContext = recyclerView.getContext();
        recyclerView.addItemDecoration(new DeviceCardDecoration(decorationContext));
        Resources resources = recyclerView.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        // The spacing is 32 dp converted to pixels using these resources.
        Integer spacing = AppHelpers.dpToPx(resources, 32);
        boolean reportIssue = false;
        recyclerView.addItemDecoration(new SpacingItemDecoration(null, spacing, false, 5));
        recyclerView.setAdapter(getAdapter());
        ContactsDevicesAdapter devicesAdapter = getAdapter();
        ItemTouchCallback touchCallback = new ItemTouchCallback(devicesAdapter);
        // The helper sends swipe and drag gestures on rows to ItemTouchCallback, which wraps the
        // adapter.
        ItemTouchHelper touchHelper = new ItemTouchHelper(touchCallback);
        touchHelper.attachToRecyclerView((RecyclerView) binding.apartmentContactsRecyclerView);
        ((SwipeRefreshLayout) binding.swipeToRefresh)
                .setColorSchemeResources(R.color.new_linkup_color_primary,
                R.color.new_linkup_color_primary_dark);
        ((SwipeRefreshLayout) binding.swipeToRefresh).setOnRefreshListener(new ResidenceDetailsCallbacks(this));
        ((FloatingActionButton) binding.fragmentApartmentContactsFloatingButton)
                .setOnClickListener(new ResidenceFabClickListener(this, 0));
        ((TextViewCustom) binding.addIssueReport).setOnClickListener(new ResidenceDetailsClick(this, 0));
        binding.addContact.setOnClickListener(new DispatchingClickListener(this, 23));
        ((TextViewCustom) binding.addSense).setOnClickListener(new ResidenceFabClickListener(this, 1));
        ((TextViewCustom) binding.addWld).setOnClickListener(new ResidenceDetailsClick(this, 1));
        // The toolbar title comes from the residence's display name; with no residence, no name or
        // no host activity, the title stays as it was.
        Premises premises = getArgs().getInstallerData().residence;
        if (premises != null) {
            String displayName = premises.getDisplayName();
            if (displayName != null) {
                BaseActivity host = getHostActivity();
                if (host != null) {
                    host.setToolbarTitle(displayName);
                }
            }
        }
        Premises currentPremises = getArgs().getInstallerData().residence;
        // A residence of kind 2 uses the zone_report_issue key; any other kind, or no residence,
        // uses zone_common_area_zone_issue.
        if (currentPremises != null && currentPremises.getKind() == 2) {
            reportIssue = true;
        }
        isReportIssue = reportIssue;
        TextView issueButton = (TextViewCustom) binding.addIssueReport;
        String title = reportIssue ? "zone_report_issue" : "zone_common_area_zone_issue";
        // The key is resolved through the translator, so the button shows the localized text.
        issueButton.setText(getTranslator().resolveKey(title));
        observeViewModel(getViewModel());
        observeErrors(getViewModel());
        // These observers use the view's lifecycle owner, so they are removed when the view is
        // destroyed, and a recreated view adds fresh ones without duplicates.
        getViewModel().devicesState.observe(getViewLifecycleOwner(), new ResidenceDetailsCallbacks(this));
        getViewModel().noOptionsSignal.observe(getViewLifecycleOwner(), new DispatchingCallback(this, 28));
        getViewModel().emptyDevicesSignal.observe(getViewLifecycleOwner(), new SwitchCallback(this, 2));
    }

    /** The kept adapter lets go of the destroyed list, so a recreated view does not add to it. */
    @Override
    public void onDestroyView() {
        // binding may still be null if onCreateView threw, hence the null check instead of the
        // throwing pattern used elsewhere.
        LinkupStatusBinding binding = this.binding;
        if (binding != null) {
            ((RecyclerView) binding.apartmentContactsRecyclerView).setAdapter(null);
        }
        super.onDestroyView();
    }

    /**
     * Receives the clicks of the contact rows (ContactViewHolder); ContactsDevicesAdapter is the
     * one implementation.
     */
    public interface Callbacks {}

    /** Item clicks of the contacts-and-devices list; also accepted where Callbacks is asked for. */
    public interface ItemClickListener extends Callbacks {}

    /** Receives the button clicks of the contact rows (the undo button); see ResidenceButtonHandler. */
    public interface ButtonClickListener extends Callbacks, installerflow.ResidenceButtonHandler {}

    public interface Callback {}

    /** The screen's view model, typed as the class its ViewModelLookup resolves. */
    public final app.installer.ui.DeviceListViewModel2 deviceListViewModel() {
        return (app.installer.ui.DeviceListViewModel2) viewModel.getValue();
    }
}
