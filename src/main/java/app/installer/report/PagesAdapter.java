/*
 * Supplies the pages inside the installation report pager. The pages list holds view type codes in
 * display order, and each code picks the layout, the holder class and what gets bound. Code 0 is
 * the add-photo card, 1 the photo card, 2 and 3 the device progress cards for SENSE and WLD, and 4
 * the zone status pie chart. updatePages rebuilds that list from the ProgressState flags.
 * onAttachedToRecyclerView stores the RecyclerView from which every card's lifecycle owner is
 * looked up, so LiveData bindings update only after the adapter has been attached.
 */
package app.installer.report;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.solvedor.com.R;
import com.solvedor.com.linkup.model.DeviceType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;

import app.agreement.DispatchingClickListener;
import app.binding.AgreementProgressBinding;
import app.binding.DeviceCardBindingBase;
import app.binding.ZoneStatusChartBinding;
import app.installer.ui.AgreementInstallViewModel;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import view.MapUtils;

public final class PagesAdapter extends RecyclerView.Adapter<PagesAdapter.BaseViewHolder> {

    /**
     * Flags that decide which optional pages updatePages includes. They start as false and must be
     * changed before updatePages is called, or the change has no effect.
     */
    @NotNull
    public final ProgressState state;
    @NotNull
    public final AgreementInstallViewModel viewModel;
    /**
     * View type codes in display order. getItemCount and getItemViewType read this list directly,
     * so the view type at a position is the code stored there.
     */
    public ArrayList<Integer> pages;
    /**
     * Set when the adapter is attached. Before that it is null, and cards get no lifecycle owner.
     */
    public RecyclerView recyclerView;

    public PagesAdapter(@NotNull AgreementInstallViewModel viewModel) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
        this.state = new PagesAdapter.ProgressState(new PagesAdapter.ProgressState.ProgressFlags(false, false), false);
        // Order used before any call to updatePages: add photo, photo, SENSE progress, then zone
        // status.
        this.pages = CollectionsKt.arrayListOf(new Integer[]{0,1,2,4});

    }

    public final void updatePages() {
        // pgs and this.pages are the same new list, so both styles of add below grow it.
        ArrayList<Integer> pgs = this.pages = CollectionsKt.arrayListOf(new Integer[] {0,1});

        // Optional pages follow the two fixed ones in this order: zone status, SENSE, WLD. For
        // example, includeZoneStatus true, sense false and wld true give [0, 1, 4, 3], which is
        // four pages.
        if (this.state.includeZoneStatus) {
            pgs.add(4);
        }
        if (this.state.deviceTypes.sense) {
            this.pages.add(2);
        }
        if (this.state.deviceTypes.wld) {
            this.pages.add(3);
        }

        // Any part of the list may have changed, so every page is rebound.
        this.notifyDataSetChanged();
    }

    public final class ZoneStatusViewHolder extends BaseViewHolder {
        @NotNull
        public final ZoneStatusChartBinding binding;
        /**
         * Chart options built by PieChartInitializer on the first bind and then kept for this
         * holder.
         */
        public final Lazy chartConfig;

        public ZoneStatusViewHolder(@NotNull ZoneStatusChartBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            chartConfig = LazyKt.lazy(PieChartInitializer.INSTANCE);
        }
    }

    public static final class PhotoViewHolder extends BaseViewHolder {
        @NotNull
        public final DeviceCardBindingBase binding;

        public PhotoViewHolder(@NotNull DeviceCardBindingBase binding) {
            super(binding.getRoot());
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding.getRoot(), "binding.root");
            this.binding = binding;
        }
    }

    /**
     * Mutable holder of the inputs that updatePages reads to choose pages.
     */
    public static final class ProgressState {
        @NotNull
        public PagesAdapter.ProgressState.ProgressFlags deviceTypes;
        public boolean includeZoneStatus;

        public ProgressState(@NotNull PagesAdapter.ProgressState.ProgressFlags deviceTypes, boolean includeZoneStatus) {
            this.deviceTypes = deviceTypes;
            this.includeZoneStatus = includeZoneStatus;
        }

        public static final class ProgressFlags {
            public boolean sense;
            public boolean wld;

            public ProgressFlags(boolean sense, boolean wld) {
                super();
                this.sense = sense;
                this.wld = wld;
            }

            @NotNull
            public String toString() {
                // Prints sense under the label sd, for example Progress(sd=true, wld=false).
                return "Progress(sd=" + this.sense + ", wld=" + this.wld + ")";
            }

            /**
             * Combines the two flags as sense*31 + wld, so the four cases hash to 0, 1, 31 and 32.
             */
            public int hashCode() {
                int result = (this.sense ? 1 : 0) * 31;
                return result + (this.wld ? 1 : 0);
            }

            /**
             * Two objects are equal when both flags match, in line with hashCode.
             */
            public boolean equals(@Nullable Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof PagesAdapter.ProgressState.ProgressFlags)) {
                    return false;
                }
                PagesAdapter.ProgressState.ProgressFlags flags = (PagesAdapter.ProgressState.ProgressFlags) other;
                if (this.sense != flags.sense) {
                    return false;
                }
                return this.wld == flags.wld;
            }
        }
    }

    public static final class DeviceProgressViewHolder extends BaseViewHolder {
        @NotNull
        public final AgreementProgressBinding binding;

        public DeviceProgressViewHolder(@NotNull AgreementProgressBinding binding) {
            super(binding.getRoot());
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding.getRoot(), "binding.root");
            this.binding = binding;
        }
    }

    public static final class AddPhotoViewHolder extends BaseViewHolder {
        public AddPhotoViewHolder(@NotNull View view) {
            super(view);
        }
    }

    /**
     * Common type, so that one adapter can return holders for all five kinds of page.
     */
    public static abstract class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(@NotNull View itemView) {
            super(itemView);
        }
    }

    public final void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Stored so that onCreateViewHolder and onBindViewHolder can look up the lifecycle owner
        // from it.
        this.recyclerView = recyclerView;
    }

    public final int getItemCount() {
        return this.pages.size();
    }

    public final int getItemViewType(int position) {
        return ((Number)this.pages.get(position)).intValue();
    }

    @NotNull
    public PagesAdapter.BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflater, "LayoutInflater.from(parent.context)");
        // Looked up once for each created holder. It is null when the adapter is not yet attached
        // or when no owner is found.
        RecyclerView recycler = this.recyclerView;
        LifecycleOwner lifecycleOwner;
        if (recycler == null) {
            lifecycleOwner = null;
        } else {
            lifecycleOwner = MapUtils.findLifecycleOwner(recycler);
        }

        switch(viewType) {
        case 0: {
            View view = inflater.inflate(R.layout.card_installer_add_photo, parent, false);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "view");
            return new PagesAdapter.AddPhotoViewHolder(view);
        }
        case 1: {
            DeviceCardBindingBase binding = (DeviceCardBindingBase) DataBindingUtil.inflate(inflater, R.layout.card_installer_photo, parent, false, null);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent, false)");
            binding.setLifecycleOwner(lifecycleOwner);
            return new PagesAdapter.PhotoViewHolder(binding);
        }
        case 2: {
            AgreementProgressBinding binding = (AgreementProgressBinding) DataBindingUtil.inflate(inflater, R.layout.card_installer_device_progress, parent, false, null);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent, false)");
            binding.setLifecycleOwner(lifecycleOwner);
            return new PagesAdapter.DeviceProgressViewHolder(binding);
        }
        case 3: {
            AgreementProgressBinding binding = (AgreementProgressBinding) DataBindingUtil.inflate(inflater, R.layout.card_installer_device_progress, parent, false, null);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent, false)");
            binding.setLifecycleOwner(lifecycleOwner);
            // The WLD card gets its problem devices here, when it is created, and again on every
            // bind.
            binding.setProblemDevices(this.viewModel.problemDevices);
            return new PagesAdapter.DeviceProgressViewHolder(binding);
        }
        case 4: {
            ZoneStatusChartBinding binding = (ZoneStatusChartBinding) DataBindingUtil.inflate(inflater, R.layout.card_zone_status, parent, false, null);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent, false)");
            binding.setLifecycleOwner(lifecycleOwner);
            // The toggle group listener is added once per holder here rather than on bind, so
            // rebinding does not stack up listeners.
            binding.statusToggleGroup.addOnButtonCheckedListener(new ToggleGroupListener(this, binding));
            // actionState is observed only when a lifecycle owner is known.
            if (lifecycleOwner != null) {
                this.viewModel.actionState.observe(lifecycleOwner, new CallbackDispatcher(binding, 0));
            }
            return new PagesAdapter.ZoneStatusViewHolder(binding);
        }
        default:
            // A code outside 0 to 4 means the pages list holds an unknown page.
            throw new IllegalStateException("viewType : " + viewType);

        }
    }

    public void onBindViewHolder(PagesAdapter.BaseViewHolder holder, int position) {
        // The holder casts below rely on onCreateViewHolder having built the holder for the same
        // code that pages holds at this position.
        switch(this.pages.get(position)) {
        case 0:
            // The add-photo card responds to a click anywhere on the card.
            holder.itemView.setOnClickListener(new SenseClickListener(this, 0));
            break;
        case 1: {
            DeviceCardBindingBase binding = ((PhotoViewHolder) holder).binding;
            binding.setViewModel(this.viewModel);
            binding.favoriteButton.setOnClickListener(new WldClickListener(this, 0));
            binding.camButton.setOnClickListener(new DispatchingClickListener(this, 19));
            break;
        }
        case 2: {
            AgreementProgressBinding binding = ((DeviceProgressViewHolder) holder).binding;

            // The SENSE card shows installProgress, while the WLD card below shows
            // agreementProgress.
            binding.setAgreementProgress(this.viewModel.installProgress);
            binding.setProblemDevices(this.viewModel.problemDevices);
            binding.setDeviceType(DeviceType.SENSE);
            binding.subtitleText.setOnClickListener(new SenseClickListener(this, 1));
            break;
        }
        case 3: {
            AgreementProgressBinding binding = ((DeviceProgressViewHolder) holder).binding;

            binding.setAgreementProgress(this.viewModel.agreementProgress);
            binding.setProblemDevices(this.viewModel.problemDevices);
            binding.setDeviceType(DeviceType.WLD);
            binding.subtitleText.setOnClickListener(new WldClickListener(this, 1));
            break;
        }
        case 4: {
            ZoneStatusViewHolder zoneHolder = (ZoneStatusViewHolder) holder;
            ZoneStatusChartBinding binding = zoneHolder.binding;
            RecyclerView recycler = this.recyclerView;

            // The lifecycle owner is set again on each bind, so a holder created before the
            // adapter was attached still gets one.
            binding.setLifecycleOwner(recycler == null ? null : MapUtils.findLifecycleOwner(recycler));
            binding.setZoneViewModel(this.viewModel);
            // getValue builds the pie options on this holder's first bind and returns the same
            // object after that.
            binding.setChartOptions((com.highsoft.highcharts.common.hichartsclasses.HIOptions) zoneHolder.chartConfig.getValue());
            binding.setZoneStatus(this.viewModel.zoneStatus);
            break;
        }
        }

    }

}
