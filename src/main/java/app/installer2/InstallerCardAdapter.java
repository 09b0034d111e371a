package app.installer2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.p_2;
import androidx.recyclerview.widget.w_2;

import app.binding.ItemCardBinding;
import app.provision.ProvisionUtils;
import com.solvedor.com.R;
import installer.dashboard.DashboardExtendedAgreement;
import installer.dashboard.DashboardViewModel;
import view.MapUtils;

/**
 * Shows installer agreements as cards; an open card shows Sense and WLD progress, a closed one
 * hides every progress view.
 */
public final class InstallerCardAdapter extends w_2<DashboardExtendedAgreement, InstallerCardViewHolder> {
    public final DashboardViewModel viewModel;


    @Override
    public void r(InstallerCardViewHolder holder, int position) {
        a5.c_2.p(holder, "holder");
        DashboardExtendedAgreement ext = this.t.f.get(position);
        holder.binding.setItem(ext);
        ItemCardBinding binding = holder.binding;
        a5.c_2.o(ext, "ext");
        ext.agreement.getId();
        // Visibility codes follow Android View: 0 visible, 4 invisible but still taking space, 8
        // gone.
        if (ext.isOpen) {
            // Open with no progress yet: only the waiting text shows, and the progress views stay
            // invisible so their space is kept.
            if (ext.progress == null) {
                View waiting = binding.thirdText;
                a5.c_2.o(waiting, "waiting");
                waiting.setVisibility(0);
                View view = binding.loadingBar;
                a5.c_2.o(view, "progressBarSense");
                view.setVisibility(4);
                view = binding.firstText;
                a5.c_2.o(view, "progressTextSense");
                view.setVisibility(4);
                view = binding.secondaryBar;
                a5.c_2.o(view, "progressBarWld");
                view.setVisibility(4);
                view = binding.fourthText;
                a5.c_2.o(view, "progressTextWld");
                view.setVisibility(4);
            } else {
                // Progress has arrived: the waiting text hides, and each bar with its text appears
                // only for the device types the agreement flags.
                View view = binding.thirdText;
                a5.c_2.o(view, "waiting");
                view.setVisibility(4);
                view = binding.loadingBar;
                a5.c_2.o(view, "progressBarSense");
                view.setVisibility(ext.showSense ? 0 : 8);
                view = binding.firstText;
                a5.c_2.o(view, "progressTextSense");
                view.setVisibility(ext.showSense ? 0 : 8);
                view = binding.secondaryBar;
                a5.c_2.o(view, "progressBarWld");
                view.setVisibility(ext.showWld ? 0 : 8);
                view = binding.fourthText;
                a5.c_2.o(view, "progressTextWld");
                byte visibility;
                if (ext.showWld) {
                    visibility = 0;
                } else {
                    visibility = 8;
                }
                view.setVisibility(visibility);
            }
        } else {
            // A closed card collapses all five progress views.
            View view = binding.thirdText;
            a5.c_2.o(view, "waiting");
            view.setVisibility(8);
            view = binding.loadingBar;
            a5.c_2.o(view, "progressBarSense");
            view.setVisibility(8);
            view = binding.firstText;
            a5.c_2.o(view, "progressTextSense");
            view.setVisibility(8);
            view = binding.secondaryBar;
            a5.c_2.o(view, "progressBarWld");
            view.setVisibility(8);
            view = binding.fourthText;
            a5.c_2.o(view, "progressTextWld");
            view.setVisibility(8);
        }

    }

    @Override
    public InstallerCardViewHolder t(ViewGroup parent, int viewType) {
        LayoutInflater inflater = ProvisionUtils.inflaterFrom(parent, "parent");
        ItemCardBinding binding = (ItemCardBinding) ViewDataBinding.l(inflater, R.layout.item_installer_card_favorite, parent, false, null);
        a5.c_2.o(binding, "inflate(layoutInflater, parent, false)");
        binding.v(MapUtils.getLifecycleOwner(parent));
        // Handlers are made once per holder and receive the item as their argument on each click,
        // so a recycled holder needs no rewiring.
        binding.setOnSecondaryAction(new AgreementClickHandler(this.viewModel));
        binding.setOnPrimaryAction(new AgreementArrowClickHandler(this.viewModel));
        return new InstallerCardViewHolder(binding);
    }

    public InstallerCardAdapter(DashboardViewModel viewModel) {
        super(InstallerCardAdapter.InstallerCardDiffCallback.INSTANCE);
        a5.c_2.p(viewModel, "viewModel");
        this.viewModel = viewModel;
    }

    public static final class InstallerCardDiffCallback extends p_2.e<DashboardExtendedAgreement> {
        public static final InstallerCardAdapter.InstallerCardDiffCallback INSTANCE = new InstallerCardAdapter.InstallerCardDiffCallback();

        @Override
        public boolean a(DashboardExtendedAgreement oldItem, DashboardExtendedAgreement newItem) {
            return a5.c_2.k(oldItem, newItem);
        }

        @Override
        public boolean b(DashboardExtendedAgreement oldItem, DashboardExtendedAgreement newItem) {
            // Two items are the same card when their agreement ids match, even if their progress
            // differs.
            return oldItem.agreement.getId() == newItem.agreement.getId();
        }


    }
}
