/*
 * Shows the residences under an agreement as a list of floors, apartments and common areas, and
 * passes the user's pick to the view model. onCreateView fills a ChooseResidenceBinding using the
 * same lookup-or-throw-with-missing-id chain. onViewCreated builds a MultiTypeAdapter with one
 * delegate per item kind, fills the header from navigation arguments, and observes the view
 * model's devices list. Each onResume cancels any earlier load and subscribes to useCase.load
 * again, sending failures to the view model's error holder and results to devices. That feeds the
 * observer set up in onViewCreated. Taps on apartments and common areas reach the view model
 * through adapterListener.
 */
package com.solvedor.com.presentation.view.linkup.installerflow.fragment;
import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.l_2;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavArgsLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.agreements.ApartmentDelegate;
import app.agreements.CommonAreaDelegate;
import app.agreements.FloorDelegate;
import app.agreements.ItemDelegate;
import app.agreements.MultiTypeAdapter;

import installer.agreements.SimpleAgreement;

import annotation.Titled;

import app.base.BaseFragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function0;

import com.bumptech.glide.RequestBuilder;
import com.solvedor.com.R;
import com.solvedor.com.data.model.installers.AgreementInfo;
import com.solvedor.com.data.model.installers.ApartmentAddress;

import app.binding.ChooseResidenceBinding;

import devicesetup.ChooseResidenceFragmentArgs;

import java.util.Objects;

import kotlin.LazyKt;

import app.installer.report.CallbackDispatcher;

import app.linkup4.MduBuilding;
import app.linkup4.Premises;

import app.provision.ProvisionUtils;

import rx.RxUtils;
import io.reactivex.rxkotlin.SubscribersKt;

import app.installer.ui.DeviceListViewModel;
import app.installer.ui.ErrorSetValueRef2;
import app.installer.ui.ListSetRef;

import views.ViewFinder;

@Titled(title = "installer_chooseresidence_title")
public final class ChooseResidenceFragment extends BaseFragment {

    final static public int DEFAULT_INDEX = 0;
    public ChooseResidenceBinding binding;
    public MultiTypeAdapter floorAdapter;
    /**
     * Lazily resolves a DeviceListViewModel from Koin for this fragment on the first getViewModel
     * call. The adapter listener and onResume both reach it through that getter.
     */
    public final kotlin.Lazy viewModel$delegate = LazyKt.lazy(3, new ViewModelProvider(this, null, null));
    public final NavArgsLazy navArgs$delegate = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(ChooseResidenceFragmentArgs.class), new NavArgsProvider(this));
    /**
     * Shared by CommonAreaDelegate and ApartmentDelegate; FloorDelegate gets no listener. Null
     * items and MduBuilding instances are ignored, so only other Premises are passed to
     * useCase.select.
     */
    public final ItemDelegate.ItemVisitor adapterListener = new ItemDelegate.ItemVisitor() {
        @Override
        public <I extends Premises> void visit(I item) {
            // buildings are not selectable, only the premises inside them
            if (item != null && !(item instanceof MduBuilding)) {
                DeviceListViewModel viewModel = ChooseResidenceFragment.this.getViewModel();
                // Throws NullPointerException right away if the lazy view model came back null,
                // instead of failing inside select.
                Objects.requireNonNull(viewModel);

                viewModel.useCase.select((Premises) item);
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_linkup_choose_residence, container, false);
        // id of the view that is looked up next, reported if it is missing
        int missingId = R.id.agreementAddress;
        // Same chain as in onCreateView of the area-type screen. missingId always holds the id
        // being looked up, so a null result reports that view in the exception.
        TextView agreementAddress = (TextView) ViewFinder.findChildViewById(view, R.id.agreementAddress);
        if (agreementAddress != null) {
            missingId = R.id.agreementName;
            TextView agreementName = (TextView) ViewFinder.findChildViewById(view, R.id.agreementName);
            if (agreementName != null) {
                missingId = R.id.cLayout;
                ConstraintLayout contentLayout = (ConstraintLayout) ViewFinder.findChildViewById(view, R.id.cLayout);
                if (contentLayout != null) {
                    missingId = R.id.filter;
                    View filter = ViewFinder.findChildViewById(view, R.id.filter);
                    if (filter != null) {
                        missingId = R.id.fragment_mdu_apartment_details_recycler_view;
                        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view,
                                R.id.fragment_mdu_apartment_details_recycler_view);
                        if (recyclerView != null) {
                            missingId = R.id.imageHeader;
                            ImageView imageHeader = (ImageView) ViewFinder.findChildViewById(view, R.id.imageHeader);
                            if (imageHeader != null) {
                                NestedScrollView root;
                                // The root is cast to NestedScrollView, so the layout's top-level
                                // element must be one or this cast throws ClassCastException.
                                binding = new ChooseResidenceBinding(root = (NestedScrollView) view, agreementAddress,
                                        agreementName, contentLayout, filter, recyclerView, imageHeader);
                                return root;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final ChooseResidenceFragmentArgs getNavArgs() {
        return (ChooseResidenceFragmentArgs) navArgs$delegate.getValue();
    }

    public final DeviceListViewModel getViewModel() {
        return (DeviceListViewModel) viewModel$delegate.getValue();
    }

    @Override
    public void onResume() {
        super.onResume();
        DeviceListViewModel viewModel = this.getViewModel();
        // The previous load is disposed before a new one starts. Without this, each resume would
        // add another live subscription writing to error and devices.
        io.reactivex.disposables.Disposable it = viewModel.loadDisposable;
        if (it != null) it.dispose();
        // Errors go to a handler built on viewModel.error and the loaded list to one built on
        // viewModel.devices. The devices observer registered in onViewCreated then renders that
        // list.
        viewModel.loadDisposable = SubscribersKt.subscribeBy(viewModel.applySchedulers(viewModel.useCase.load()), new ErrorSetValueRef2(viewModel.error), new ListSetRef(viewModel.devices));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Each delegate is stored under its own integer key in adapter.delegates: floors 1,
        // apartments 2, common areas 3. Putting a second delegate under a key that is already used
        // replaces the first one.
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        this.floorAdapter = adapter;
        int floorType = 1;
        FloorDelegate floorDelegate = new FloorDelegate();
        adapter.delegates.put(floorType, floorDelegate);

        int commAreaType = 3;
        CommonAreaDelegate commonAreaDelegate = new CommonAreaDelegate(this.adapterListener);
        this.floorAdapter.delegates.put(commAreaType, commonAreaDelegate);

        int aptType = 2;
        ApartmentDelegate apartmentDelegate = new ApartmentDelegate(this.adapterListener);
        this.floorAdapter.delegates.put(aptType, apartmentDelegate);

        RecyclerView recyclerView = (RecyclerView) binding.recyclerView;
        // A RecyclerView with no LayoutManager lays out no children. This vertical
        // LinearLayoutManager stacks the items in adapter order.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(this.floorAdapter);
        ApartmentAddress addr = getNavArgs().getInstallerData().apartmentAddress;
        String addrText;
        // A missing address shows as an empty string. A non-null address whose getFullAddress
        // returns null still passes null on to setText.
        if (addr == null) { addrText = ""; } else { addrText = addr.getFullAddress(); }

        binding.agreementAddress.setText(addrText);
        SimpleAgreement agreement = getNavArgs().getInstallerData().agreement;
        String simpleAgrName;
        // Both a null agreement and a null name fall back to "", so the name field is never given
        // null.
        if (agreement == null) { simpleAgrName = ""; } else {
            simpleAgrName = agreement.name;
            if (simpleAgrName == null) simpleAgrName = "";
        }

        ((TextView) binding.agreementName).setText(simpleAgrName);
        AgreementInfo agreementInfo = getNavArgs().getInstallerData().agreementInfo;
        if (agreementInfo != null) {
            String img = agreementInfo.getImage();
            if (img != null) {
                RequestBuilder<Drawable> request = com.bumptech.glide.Glide.with(this).load(img);
                request.into((ImageView) binding.imageHeader);
            }
        }

        this.observeViewModel(this.getViewModel());
        // Bound to the view lifecycle, so each recreated view gets one observer of the list that
        // onResume's load publishes.
        this.getViewModel().devices.observe(getViewLifecycleOwner(), new CallbackDispatcher(this, 3));
    }

    /**
     * Returns the fragment's arguments to NavArgsLazy, or throws IllegalStateException naming the
     * fragment when there are none.
     */
    public static final class NavArgsProvider extends Lambda implements Function0 {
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

        public NavArgsProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }
    }

    /**
     * Koin factory for DeviceListViewModel. The qualifier and parameters arguments are not stored,
     * and invoke passes null for both.
     */
    public static final class ViewModelProvider extends Lambda implements Function0 {
        public final ViewModelStoreOwner owner;

        @Override
        public Object invoke() {
            return ViewModelStoreOwnerExtKt.getViewModel(this.owner, Reflection.getOrCreateKotlinClass(DeviceListViewModel.class), null, null);
        }

        public ViewModelProvider(ViewModelStoreOwner owner, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
            super(0);
            this.owner = owner;
        }
    }
}
