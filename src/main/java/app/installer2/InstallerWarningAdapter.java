package app.installer2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.p_2;
import androidx.recyclerview.widget.w_2;

import app.binding.InstallerWarningBinding2;
import app.provision.ProvisionUtils;
import app.util.AppUtils;
import app.util3.AppLocaleHolder;
import com.solvedor.com.R;
import com.solvedor.com.data.model.installers.InstallerWarning;
import installer.dashboard.DashboardViewModel;
import view.MapUtils;

import java.util.Locale;

import org.joda.time.DateTime;

/**
 * Lists installer warnings with a creation-time label; tapping a row opens the zone the warning
 * refers to.
 */
public final class InstallerWarningAdapter extends w_2<InstallerWarning, InstallerWarningAdapter.WarningViewHolder> implements pl.d_2 {
    public final DashboardViewModel viewModel;
    public final qj.e dateFormatter$delegate;

    @Override
    public pl.a_2 getKoin() {
        return pl.d_2.a_2.a();
    }

    @Override
    public void r(InstallerWarningAdapter.WarningViewHolder holder, int position) {
        a5.c_2.p(holder, "holder");
        InstallerWarning warning = this.t.f.get(position);
        holder.binding.setWarning(warning);
        InstallerWarningBinding2 binding = holder.binding;
        String formatted;
        String label;
        DateTime time = warning.getCreatedAt();
        // A warning without a creation time gets an empty label.
        if (time == null) {
            label = "";
        } else {
            AppLocaleHolder dateFormatter = (AppLocaleHolder) this.dateFormatter$delegate.getValue();
            DateTime today = new DateTime(fl.e.g());
            // Read on every bind, so weekday names follow whatever localeSource returns at that
            // moment.
            Locale locale2 = dateFormatter.localeSource.getLocale();
            // A warning from the same date as now shows only the time, e.g. "14:05".
            if (AppUtils.isSameDateTime(today, time)) {
                formatted = jl.a_2.b("HH:mm").f(locale2).b(time);
                label = formatted;
                a5.c_2.o(label, "{\n                DateTi…print(date)\n            }");
            } else {
                boolean isSameYear = today.n() == time.n();
                boolean isSameMonth;
                if (isSameYear && today.k() == time.k()) {
                    isSameMonth = true;
                } else {
                    isSameMonth = false;
                }
                // Same year and month gives weekday and time, e.g. "Monday, 14:05" in an English
                // locale. Anything else falls back to the full "yyyy-MM-dd HH:mm" form.
                if (isSameMonth) {
                    formatted = jl.a_2.b("EEEE, HH:mm").f(locale2).b(time);
                    label = formatted;
                    a5.c_2.o(label, "{\n                DateTi…print(date)\n            }");
                } else {
                    formatted = jl.a_2.b("yyyy-MM-dd HH:mm").f(locale2).b(time);
                    label = formatted;
                    a5.c_2.o(label, "{\n                DateTi…print(date)\n            }");
                }
            }
        }
        binding.setLabel(label);

    }

    @Override
    public InstallerWarningAdapter.WarningViewHolder t(ViewGroup parent, int viewType) {
        LayoutInflater inflater = ProvisionUtils.inflaterFrom(parent, "parent");
        InstallerWarningBinding2 binding = (InstallerWarningBinding2) ViewDataBinding.l(inflater, R.layout.item_installer_card_message, parent, false, null);
        a5.c_2.o(binding, "inflate(layoutInflater, parent, false)");
        binding.v(MapUtils.getLifecycleOwner(parent));
        binding.setOnWarningSelected(new WarningArrowClickHandler(this.viewModel));
        // Every row shares the view model's loadingState.
        binding.setLoadingState(this.viewModel.loadingState);
        return new InstallerWarningAdapter.WarningViewHolder(binding);
    }

    public static final class WarningViewHolder extends RecyclerView.b0_2 {
        public final InstallerWarningBinding2 binding;

        public WarningViewHolder(InstallerWarningBinding2 binding) {
            super(binding.u);
            this.binding = binding;
        }
    }

    public static final class WarningDiffCallback extends p_2.e<InstallerWarning> {
        public static final InstallerWarningAdapter.WarningDiffCallback INSTANCE = new InstallerWarningAdapter.WarningDiffCallback();

        @Override
        public boolean a(InstallerWarning oldItem, InstallerWarning newItem) {
            return a5.c_2.k(oldItem.getMessage(), newItem.getMessage());
        }

        @Override
        public boolean b(InstallerWarning oldItem, InstallerWarning newItem) {
            // Two rows are the same warning when their ids match.
            return oldItem.getId() == newItem.getId();
        }


    }

    public InstallerWarningAdapter(DashboardViewModel viewModel) {
        super(InstallerWarningAdapter.WarningDiffCallback.INSTANCE);
        a5.c_2.p(viewModel, "viewModel");
        this.viewModel = viewModel;
        this.dateFormatter$delegate = k5.b_2.G(3, new DateFormatterProvider(this, null, null));
    }
}
