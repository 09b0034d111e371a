/*
 * Lists installer agreement cards. Each card's two click callbacks are bound to DashboardViewModel
 * when the holder is created. Binding sets the item and then chooses the visibility of the waiting
 * text and the Sense and WLD progress rows from isOpen, progress, showSense and showWld. The diff
 * callback treats cards with the same agreement id as the same item, and rebinds them when they
 * are not equal.
 */
package app.installer2;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import app.binding.ItemCardBinding;
import app.provision.ProvisionUtils;
import com.solvedor.com.R;
import installer.dashboard.DashboardExtendedAgreement;
import installer.dashboard.DashboardViewModel;
import view.MapUtils;
import kotlin.jvm.internal.Intrinsics;

public final class InstallerCardAdapter extends ListAdapter<DashboardExtendedAgreement, InstallerCardViewHolder> {
    /**
     * The receiver for the click handlers that each new view holder gets.
     */
    public final DashboardViewModel viewModel;


    @Override
    public void onBindViewHolder(InstallerCardViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        DashboardExtendedAgreement ext = this.getCurrentList().get(position);
        holder.binding.setItem(ext);
        ItemCardBinding binding = holder.binding;
        Intrinsics.checkNotNullExpressionValue(ext, "ext");
        ext.agreement.getId();
        // There are three layouts. A closed card sets every view to GONE (8). An open card without
        // progress shows only the waiting text (0) and sets the rows to INVISIBLE (4), which keeps
        // their space. An open card with progress sets the waiting text INVISIBLE and shows each
        // row pair only if its flag is set.
        if (ext.isOpen) {
            if (ext.progress == null) {
                View waiting = binding.thirdText;
                Intrinsics.checkNotNullExpressionValue(waiting, "waiting");
                waiting.setVisibility(0);
                View view = binding.loadingBar;
                Intrinsics.checkNotNullExpressionValue(view, "progressBarSense");
                view.setVisibility(4);
                view = binding.firstText;
                Intrinsics.checkNotNullExpressionValue(view, "progressTextSense");
                view.setVisibility(4);
                view = binding.secondaryBar;
                Intrinsics.checkNotNullExpressionValue(view, "progressBarWld");
                view.setVisibility(4);
                view = binding.fourthText;
                Intrinsics.checkNotNullExpressionValue(view, "progressTextWld");
                view.setVisibility(4);
            } else {
                View view = binding.thirdText;
                Intrinsics.checkNotNullExpressionValue(view, "waiting");
                view.setVisibility(4);
                view = binding.loadingBar;
                Intrinsics.checkNotNullExpressionValue(view, "progressBarSense");
                // For example, showSense true and showWld false makes the Sense bar and text
                // VISIBLE (0) and the WLD bar and text GONE (8).
                view.setVisibility(ext.showSense ? 0 : 8);
                view = binding.firstText;
                Intrinsics.checkNotNullExpressionValue(view, "progressTextSense");
                view.setVisibility(ext.showSense ? 0 : 8);
                view = binding.secondaryBar;
                Intrinsics.checkNotNullExpressionValue(view, "progressBarWld");
                view.setVisibility(ext.showWld ? 0 : 8);
                view = binding.fourthText;
                Intrinsics.checkNotNullExpressionValue(view, "progressTextWld");
                byte visibility;
                if (ext.showWld) {
                    visibility = 0;
                } else {
                    visibility = 8;
                }
                view.setVisibility(visibility);
            }
        } else {
            // A collapsed card takes no space for any progress view, because GONE removes a view
            // from layout.
            View view = binding.thirdText;
            Intrinsics.checkNotNullExpressionValue(view, "waiting");
            view.setVisibility(8);
            view = binding.loadingBar;
            Intrinsics.checkNotNullExpressionValue(view, "progressBarSense");
            view.setVisibility(8);
            view = binding.firstText;
            Intrinsics.checkNotNullExpressionValue(view, "progressTextSense");
            view.setVisibility(8);
            view = binding.secondaryBar;
            Intrinsics.checkNotNullExpressionValue(view, "progressBarWld");
            view.setVisibility(8);
            view = binding.fourthText;
            Intrinsics.checkNotNullExpressionValue(view, "progressTextWld");
            view.setVisibility(8);
        }

    }

    @Override
    public InstallerCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = ProvisionUtils.inflaterFrom(parent, "parent");
        // attachToParent is false because RecyclerView adds the item view itself.
        ItemCardBinding binding = (ItemCardBinding) DataBindingUtil.inflate(inflater, R.layout.item_installer_card_favorite, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
        // The parent's lifecycle owner lets LiveData-backed bindings in the layout update.
        binding.setLifecycleOwner(MapUtils.getLifecycleOwner(parent));
        // The secondary action toggles expansion (clickAgreement), and the primary action opens
        // the extend-agreement flow (clickAgreementArrow).
        binding.setOnSecondaryAction(new AgreementClickHandler(this.viewModel));
        binding.setOnPrimaryAction(new AgreementArrowClickHandler(this.viewModel));
        return new InstallerCardViewHolder(binding);
    }

    public InstallerCardAdapter(DashboardViewModel viewModel) {
        super(InstallerCardAdapter.InstallerCardDiffCallback.INSTANCE);
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
    }

    public static final class InstallerCardDiffCallback extends DiffUtil.ItemCallback<DashboardExtendedAgreement> {
        public static final InstallerCardAdapter.InstallerCardDiffCallback INSTANCE = new InstallerCardAdapter.InstallerCardDiffCallback();

        @Override
        public boolean areContentsTheSame(DashboardExtendedAgreement oldItem, DashboardExtendedAgreement newItem) {
            // Any difference that DashboardExtendedAgreement.equals sees, such as a changed isOpen
            // or progress, triggers a rebind.
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(DashboardExtendedAgreement oldItem, DashboardExtendedAgreement newItem) {
            // Matching by agreement id makes an expanded or updated copy count as the same item,
            // so it is changed in place rather than removed and reinserted.
            return oldItem.agreement.getId() == newItem.agreement.getId();
        }


    }
}
