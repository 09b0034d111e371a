/*
 * Lists problem devices as IssueDeviceView rows, using ListAdapter diffing. setItems hands a new
 * list to submitList, and DIFF_CALLBACK decides which rows changed. Each bind copies the device's
 * type, name, addresses and issue type into the row view. It also attaches a
 * ProblemDeviceClickAction, so a tap reports that device to the view model's action listener.
 */
package app.installer.report;

import android.content.Context;
import android.view.ViewGroup;

import java.util.List;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.solvedor.com.data.model.installers.ExtendedProblemDevice;

import org.jetbrains.annotations.NotNull;

import app.authflow.ClickDispatcher;
import app.installer.ui.AgreementInstallViewModel;
import app.ui2.IssueDeviceView;
import kotlin.jvm.internal.Intrinsics;
import ui.holder.GroupViewHolder;

public final class ProblemDevicesAdapter extends ListAdapter<ExtendedProblemDevice, GroupViewHolder> {
    @NotNull
    public final AgreementInstallViewModel viewModel;
    @NotNull
    public static final DiffUtil.ItemCallback<ExtendedProblemDevice> DIFF_CALLBACK = new DiffUtil.ItemCallback<ExtendedProblemDevice>() {
       public boolean areItemsTheSame(@NotNull ExtendedProblemDevice oldItem, @NotNull ExtendedProblemDevice newItem) {
          // Two rows count as the same item when the two objects are equal.
          return Intrinsics.areEqual(oldItem, newItem);
       }

       public boolean areContentsTheSame(@NotNull ExtendedProblemDevice oldItem, @NotNull ExtendedProblemDevice newItem) {
          // Contents count as unchanged when both items wrap a problem device with the same id,
          // compared with ==.
          return oldItem.getProblemDevice().getId() == newItem.getProblemDevice().getId();
       }
    };

    public void onBindViewHolder(GroupViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ExtendedProblemDevice device = this.getItem(position);
        Intrinsics.checkNotNullExpressionValue(device, "device");
        // A new action is made on every bind and captures this position's device, so a recycled
        // view never reports the device it showed before.
        ProblemDeviceClickAction action = new ProblemDeviceClickAction(this, device);
        IssueDeviceView deviceView = holder.contentView;
        deviceView.setDeviceType(device.getType());
        deviceView.setDeviceName(device.getProblemDevice().getDeviceName());
        deviceView.setAddresses(device.getProblemDevice().getAddresses());
        deviceView.setIssueType(device.getProblemDevice().getIssueType());
        deviceView.setOnClickListener(new ClickDispatcher(action, 11));
    }

    @NotNull
    public GroupViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        // Rows are built in code rather than inflated, so no layout resource is involved.
        IssueDeviceView deviceView = new IssueDeviceView(context);
        return new GroupViewHolder(deviceView);
    }

    public void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
        // Nothing is stored on attach, because the row views need no lifecycle owner.
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
    }

    /**
     * Shows these devices: the list is handed to submitList, which diffs it against the current
     * one with DIFF_CALLBACK.
     */
    public final void setItems(List<ExtendedProblemDevice> items) {
        submitList(items);
    }

    public ProblemDevicesAdapter(@NotNull AgreementInstallViewModel viewModel) {
        super(DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
    }
}
