/*
 * Builds the screen for choosing an area type from navigation arguments and a shared view model.
 * onCreateView inflates the layout, looks up each required child view in a fixed order, and stores
 * them in an AreaTypeBinding; if any is absent it throws, naming the first missing id.
 * onViewCreated reads that binding, so it depends on onCreateView having run first. It wires click
 * handlers on the apartment and common-area containers, observes the view model's areas and status
 * for the view's lifetime, and fills the header image, agreement name and address from the
 * arguments. The view model and the arguments are both built lazily, on the first getter call.
 */
package com.solvedor.com.presentation.view.linkup.installerflow.fragment;
import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.l_2;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavArgsLazy;

import installer.agreements.SimpleAgreement;

import annotation.Titled;

import app.base.BaseFragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function0;

import app.view.click.ClickDispatcher;

import com.bumptech.glide.RequestBuilder;
import com.solvedor.com.R;
import com.solvedor.com.data.model.installers.AgreementInfo;
import com.solvedor.com.data.model.installers.ApartmentAddress;
import com.solvedor.com.presentation.view.customview.TextViewCustom;

import app.binding.AreaTypeBinding;

import devicesetup.AreaTypeFragmentArgs;

import app.home2.DispatchingCallback;

import kotlin.LazyKt;

import app.installer.report.CallbackDispatcher;

import app.provision.ProvisionUtils;

import app.installer.ui.ServiceStatusViewModel;

import views.ViewFinder;

@Titled(title = "installer_chooseareatype_title")
public final class AreaTypeFragment extends BaseFragment {

    final static public int DEFAULT_INDEX = 0;
    public AreaTypeBinding binding;
    /**
     * On first access through getViewModel, ViewModelProvider asks Koin for a
     * ServiceStatusViewModel in this fragment's ViewModelStore, and later calls reuse that
     * instance.
     */
    public final kotlin.Lazy viewModel$delegate = LazyKt.lazy(3, new ViewModelProvider(this, null, null));
    /**
     * Built on the first getNavArgs call from the bundle that ArgsProvider returns, so reading the
     * arguments before they are set throws IllegalStateException.
     */
    public final NavArgsLazy navArgs$delegate = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(AreaTypeFragmentArgs.class), new ArgsProvider(this));

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false: container only supplies layout params, and the fragment manager
        // attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_linkup_area_type, container, false);
        // id of the view that is looked up next, reported if it is missing
        int missingId = R.id.agreementAddress;
        // Each lookup is nested inside the previous success, and missingId is set just before it,
        // so the first null falls through to the throw with that view's id. For example, if
        // agreementAddress and agreementName are found but filter is not, missingId is R.id.filter
        // when the throw runs.
        TextView agreementAddress = (TextView) ViewFinder.findChildViewById(view, R.id.agreementAddress);
        if (agreementAddress != null) {
            missingId = R.id.agreementName;
            TextView agreementName = (TextView) ViewFinder.findChildViewById(view, R.id.agreementName);
            if (agreementName != null) {
                // The inflated root is cast to ConstraintLayout and passed to the AreaTypeBinding
                // constructor twice, as its first and fourth arguments.
                ConstraintLayout root = (ConstraintLayout) view;
                missingId = R.id.filter;
                View filter = ViewFinder.findChildViewById(view, R.id.filter);
                if (filter != null) {
                    missingId = R.id.fragment_mdu_address_details_apartment_container;
                    FrameLayout apartmentContainer = (FrameLayout) ViewFinder.findChildViewById(view,
                            R.id.fragment_mdu_address_details_apartment_container);
                    if (apartmentContainer != null) {
                        missingId = R.id.fragment_mdu_address_details_apartment_count;
                        TextView apartmentCount = (TextView) ViewFinder.findChildViewById(view,
                                R.id.fragment_mdu_address_details_apartment_count);
                        if (apartmentCount != null) {
                            missingId = R.id.fragment_mdu_address_details_apartment_descr;
                            TextViewCustom apartmentDescr = (TextViewCustom) ViewFinder.findChildViewById(view,
                                    R.id.fragment_mdu_address_details_apartment_descr);
                            if (apartmentDescr != null) {
                                missingId = R.id.fragment_mdu_address_details_apartment_progress_bar;
                                ProgressBar apartmentProgressBar = (ProgressBar) ViewFinder.findChildViewById(view,
                                        R.id.fragment_mdu_address_details_apartment_progress_bar);
                                if (apartmentProgressBar != null) {
                                    missingId = R.id.fragment_mdu_address_details_common_area_container;
                                    FrameLayout commonAreaContainer = (FrameLayout) ViewFinder.findChildViewById(view,
                                            R.id.fragment_mdu_address_details_common_area_container);
                                    if (commonAreaContainer != null) {
                                        missingId = R.id.fragment_mdu_address_details_common_area_count;
                                        TextView commonAreaCount = (TextView) ViewFinder.findChildViewById(view,
                                                R.id.fragment_mdu_address_details_common_area_count);
                                        if (commonAreaCount != null) {
                                            missingId = R.id.fragment_mdu_address_details_common_area_descr;
                                            TextViewCustom commonAreaDescr = (TextViewCustom) ViewFinder.findChildViewById(view,
                                                    R.id.fragment_mdu_address_details_common_area_descr);
                                            if (commonAreaDescr != null) {
                                                missingId = R.id.fragment_mdu_address_details_common_area_progress_bar;
                                                ProgressBar commonAreaProgressBar = (ProgressBar) ViewFinder.findChildViewById(view,
                                                        R.id.fragment_mdu_address_details_common_area_progress_bar);
                                                if (commonAreaProgressBar != null) {
                                                    missingId = R.id.imageHeader;
                                                    ImageView imageHeader = (ImageView) ViewFinder.findChildViewById(view,
                                                            R.id.imageHeader);
                                                    if (imageHeader != null) {
                                                        // Reached only when all twelve lookups returned
                                                        // non-null views. Their order here must match the
                                                        // order of the AreaTypeBinding constructor's
                                                        // parameters.
                                                        binding = new AreaTypeBinding(root, agreementAddress, agreementName,
                                                                root, filter, apartmentContainer, apartmentCount,
                                                                apartmentDescr, apartmentProgressBar, commonAreaContainer,
                                                                commonAreaCount, commonAreaDescr, commonAreaProgressBar,
                                                                imageHeader);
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
                }
            }
        }
        // getResourceName gives the full "package:type/entry" name, which makes the exception
        // message readable. This line runs only after a lookup fails.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final AreaTypeFragmentArgs getNavArgs() {
        return (AreaTypeFragmentArgs) navArgs$delegate.getValue();
    }

    public final ServiceStatusViewModel getViewModel() {
        return (ServiceStatusViewModel) viewModel$delegate.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Both container listeners receive this fragment, so their click handling can reach its
        // binding and view model.
        binding.apartmentContainer.setOnClickListener(new ClickDispatcher(this, 20));
        binding.commonAreaContainer.setOnClickListener(new authflow.ClickDispatcher(this, 13));
        // Observers are tied to getViewLifecycleOwner, not the fragment, so they stop when the
        // view is destroyed. A recreated view registers fresh observers without duplicating the
        // old ones.
        getViewModel().areas.observe(getViewLifecycleOwner(), new CallbackDispatcher(this, 2));
        getViewModel().status.observe(getViewLifecycleOwner(), new DispatchingCallback(this, 27));
        // This first getNavArgs call parses the arguments; it throws if the fragment was started
        // without an arguments bundle.
        AgreementInfo agreementInfo = getNavArgs().getInstallerData().agreementInfo;
        if (agreementInfo != null) {
            String image = agreementInfo.getImage();
            if (image != null) {
                // Glide.with(this) ties the load to this fragment's lifecycle. With no
                // agreementInfo or no image, imageHeader keeps whatever the layout gives it.
                RequestBuilder<Drawable> request = com.bumptech.glide.Glide.with(this).load(image);
                request.into(binding.imageHeader);
            }
        }

        SimpleAgreement agreement = getNavArgs().getInstallerData().agreement;
        // A missing agreement yields null, and TextView.setText(null) shows empty text; the
        // address below follows the same rule.
        String name = agreement == null ? null : agreement.name;
        binding.agreementName.setText(name);
        ApartmentAddress addr = getNavArgs().getInstallerData().apartmentAddress;
        String addrText = addr == null ? null : addr.getFullAddress();
        binding.agreementAddress.setText(addrText);
    }

    /**
     * Koin factory for the view model. The qualifier and parameters constructor arguments are not
     * kept, and invoke passes null for both.
     */
    public static final class ViewModelProvider extends Lambda implements Function0 {
        public final ViewModelStoreOwner owner;

        @Override
        public Object invoke() {
            return ViewModelStoreOwnerExtKt.getViewModel(this.owner, Reflection.getOrCreateKotlinClass(ServiceStatusViewModel.class), null, null);
        }

        public ViewModelProvider(ViewModelStoreOwner owner, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
            super(0);
            this.owner = owner;
        }
    }

    /**
     * Supplies the arguments bundle to NavArgsLazy each time it is needed. When the bundle is null
     * it throws IllegalStateException, with a message built from "Fragment ", the fragment itself
     * and " has null arguments".
     */
    public static final class ArgsProvider extends Lambda implements Function0 {
        public final Fragment fragment;

        @Override
        public Object invoke() {
            Bundle arguments = this.fragment.getArguments();
            if (arguments != null) {
                return arguments;
            } else {
                throw new IllegalStateException(l_2.i(ProvisionUtils.newBuilderWith("Fragment "), this.fragment, " has null arguments"));
            }
        }

        public ArgsProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }
    }

    /** The view model shared with the installer flow (getViewModel()). */
    public final ServiceStatusViewModel getSharedViewModel() {
        return getViewModel();
    }
}
