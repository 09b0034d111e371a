/*
 * Shows one row per address of the current AdapterData, binding each row's apartment address,
 * problem devices, install progress and click handlers into an InstallProgressBinding. Data comes
 * from the view model's addresses and problemDevices LiveData, observed once the adapter is
 * attached to a RecyclerView that has a lifecycle owner. Row listeners never change the adapter;
 * they forward user actions to viewModel.actionListener.
 */
package app.installer.report;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.solvedor.com.data.model.installers.AgreementInfo;

import app.agreement.DispatchingClickListener;
import app.binding.InstallProgressBinding;
import app.home2.DispatchingCallback;
import app.installer.ui.AgreementInstallViewModel;
import app.installer.ui.ExtendedAddress;
import app.provision.ProvisionUtils;
import app.view.click.ClickDispatcher;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import ui.holder.MduViewHolder;
import view.MapUtils;

public final class AddressAdapter extends RecyclerView.Adapter<MduViewHolder> {
    /**
     * Starts as two empty lists, so the item count is zero until new data is assigned.
     */
    public AdapterData data;
    public final AgreementInstallViewModel viewModel;

    public AddressAdapter(AgreementInstallViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
        this.data = new AdapterData(CollectionsKt.emptyList(), CollectionsKt.emptyList());
    }

    @Override
    public int getItemCount() {
        // Only addresses make rows; the devices list in data adds none.
        return this.data.addresses.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        LifecycleOwner findLifecycleOwner = MapUtils.findLifecycleOwner(recyclerView);
        if (findLifecycleOwner != null) {
            // One callback instance observes both LiveData sources, so a change in either reaches
            // the same handler; if no LifecycleOwner is found for the view, nothing is observed.
            DispatchingCallback callback = new DispatchingCallback(this, 24);
            this.viewModel.addresses.observe(findLifecycleOwner, callback);
            this.viewModel.problemDevices.observe(findLifecycleOwner, callback);
        }
    }

    @Override
    public void onBindViewHolder(MduViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ExtendedAddress extendedAddress = this.data.addresses.get(position);
        // Fresh listeners are built on every bind and capture this position's address, so a
        // recycled holder acts on the address it currently shows.
        DeviceClickListener deviceListener = new DeviceClickListener(this);
        AddressActionListener actionListener = new AddressActionListener(this, extendedAddress);
        AgreementInfo agreementInfo = this.viewModel.agreementInfo.getValue();
        // The loading flag is false while agreement info has not arrived and otherwise follows
        // hasWldInstallProgress.
        boolean hasWldProgress = agreementInfo != null && agreementInfo.hasWldInstallProgress();
        RemoveAddressAction removeAddressListener = new RemoveAddressAction(this, extendedAddress);
        Intrinsics.checkNotNullParameter(extendedAddress, "extendedAddress");
        holder.binding.setApartmentAddress(extendedAddress.apartmentAddress);
        holder.binding.setProblemDevices(extendedAddress.devices);
        holder.binding.setHasProblems(extendedAddress.isAddressDevicesOpen);
        holder.binding.setInstallState(deviceListener);
        holder.binding.divider.setOnClickListener(new DispatchingClickListener(actionListener, 20));
        holder.binding.header.setOnClickListener(new ClickDispatcher(removeAddressListener, 19));
        // Progress is bound before the null check below, so the check sees this address's value
        // and a missing one triggers a load by apartment id.
        holder.binding.setInstallProgress(extendedAddress.progress);
        holder.binding.setIsLoading(hasWldProgress);
        // progress not loaded yet for this address
        if (holder.binding.installProgress == null) {
            this.viewModel.actionListener.loadInstallProgress(extendedAddress.apartmentAddress.getId());
        }
    }

    @Override
    public MduViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflaterFrom = ProvisionUtils.inflaterFrom(parent, "parent");
        InstallProgressBinding inflate = InstallProgressBinding.inflate(inflaterFrom, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, parent, false)");
        return new MduViewHolder(inflate);
    }

    @Override
    public void onViewRecycled(MduViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Recycling resets visibility, with 4 as View.INVISIBLE and 0 as View.VISIBLE: status text
        // and content group hidden, footer text shown.
        holder.binding.statusText.setVisibility(4);
        holder.binding.footerText.setVisibility(0);
        holder.binding.contentGroup.setVisibility(4);
    }
}
