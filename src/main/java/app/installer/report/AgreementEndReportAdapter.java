/*
 * Shows a single end-of-agreement report card in a RecyclerView. The card is inflated from
 * view_agreement_end_report and bound once, when it is created, to the view model. Its primary
 * click starts the report download through DownloadReportFunction, and its secondary click runs
 * the callback passed to the constructor. Binding does nothing per position, because the adapter
 * always has exactly one item and all wiring happens in onCreateViewHolder.
 */
package app.installer.report;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solvedor.com.R;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.binding.IncidentDetailsBinding;
import app.installer.ui.AgreementInstallViewModel;
import view.MapUtils;

public final class AgreementEndReportAdapter extends RecyclerView.Adapter<AgreementEndReportAdapter.ReportViewHolder> {
    public final AgreementInstallViewModel viewModel;
    public final Function0<Unit> onInstallReportClick;

    public final class ReportViewHolder extends RecyclerView.ViewHolder {
        public ReportViewHolder(@NotNull IncidentDetailsBinding binding) {
            super(binding.getRoot());
        }
    }

    public final int getItemCount() {
        return 1;
    }

    public void onBindViewHolder(ReportViewHolder holder, int position) {
        // Nothing to bind per position, because the binding already holds the view model and both
        // click handlers.
        Intrinsics.checkNotNullParameter(holder, "holder");
    }

    @NotNull
    public ReportViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        IncidentDetailsBinding binding = (IncidentDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.view_agreement_end_report, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent, false)");
        binding.setState(viewModel);
        binding.setOnPrimaryClick(new DownloadReportFunction(viewModel));
        binding.setOnSecondaryClick(onInstallReportClick);
        // The lifecycle owner found from the parent lets LiveData in the layout update the card.
        // It may be null if no owner is found, and then those bindings do not update.
        binding.setLifecycleOwner(MapUtils.findLifecycleOwner(parent));
        return new ReportViewHolder(binding);
    }

    public AgreementEndReportAdapter(@NotNull AgreementInstallViewModel viewModel, @NotNull Function0<Unit> onInstallReportClick) {

        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
        this.onInstallReportClick = onInstallReportClick;
    }
}
