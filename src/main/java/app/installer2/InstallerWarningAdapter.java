/*
 * Lists installer warnings. Each row binds the warning, a click handler that goes to
 * DashboardViewModel.clickWarningArrow, the view model's loading state, and a time label. The
 * label uses the locale from an AppLocaleHolder that is resolved lazily from Koin on first need.
 * The label pattern depends on how the warning time relates to now. Rows are matched by id and
 * rebound when the message differs.
 */
package app.installer2;

import androidx.databinding.DataBindingUtil;
import kotlin.Lazy;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import app.binding.InstallerWarningBinding2;
import app.provision.ProvisionUtils;
import util.AppUtils;
import app.util3.AppLocaleHolder;
import com.solvedor.com.R;
import com.solvedor.com.data.model.installers.InstallerWarning;
import installer.dashboard.DashboardViewModel;
import view.MapUtils;

import java.util.Locale;

import org.joda.time.DateTime;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.koin.core.Koin;
import org.koin.core.KoinComponent;

public final class InstallerWarningAdapter extends ListAdapter<InstallerWarning, InstallerWarningAdapter.WarningViewHolder> implements KoinComponent {
    public final DashboardViewModel viewModel;
    /**
     * Resolved on the first bind whose warning has a createdAt. NONE mode means that resolution is
     * not synchronized.
     */
    public final Lazy dateFormatter$delegate;

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    @Override
    public void onBindViewHolder(InstallerWarningAdapter.WarningViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        InstallerWarning warning = this.getCurrentList().get(position);
        holder.binding.setWarning(warning);
        InstallerWarningBinding2 binding = holder.binding;
        String formatted;
        String label;
        DateTime time = warning.getCreatedAt();
        // A warning without createdAt gets an empty label and does not trigger the formatter
        // lookup.
        if (time == null) {
            label = "";
        } else {
            AppLocaleHolder dateFormatter = (AppLocaleHolder) this.dateFormatter$delegate.getValue();
            // Now is taken in the device's default time zone on every bind, so the chosen pattern
            // follows the clock at bind time.
            DateTime today = new DateTime(DateTimeZone.getDefault());
            // The locale is read on each bind, so a locale change applies to rows bound
            // afterwards.
            Locale locale2 = dateFormatter.localeSource.getLocale();
            // When AppUtils.isSameDateTime holds for now and the warning time, only the time is
            // shown. For example, a warning at 14:05 gets "14:05".
            if (AppUtils.isSameDateTime(today, time)) {
                formatted = DateTimeFormat.forPattern("HH:mm").withLocale(locale2).print(time);
                label = formatted;
                Intrinsics.checkNotNullExpressionValue(label, "{\n                DateTi…print(date)\n            }");
            } else {
                // The month is compared only when the year matches, so the same month in another
                // year falls through to the full yyyy-MM-dd HH:mm pattern.
                boolean isSameYear = today.getYear() == time.getYear();
                boolean isSameMonth;
                if (isSameYear && today.getMonthOfYear() == time.getMonthOfYear()) {
                    isSameMonth = true;
                } else {
                    isSameMonth = false;
                }
                if (isSameMonth) {
                    // EEEE prints the full weekday name in the chosen locale, so an English locale
                    // gives a label like "Monday, 14:05".
                    formatted = DateTimeFormat.forPattern("EEEE, HH:mm").withLocale(locale2).print(time);
                    label = formatted;
                    Intrinsics.checkNotNullExpressionValue(label, "{\n                DateTi…print(date)\n            }");
                } else {
                    formatted = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm").withLocale(locale2).print(time);
                    label = formatted;
                    Intrinsics.checkNotNullExpressionValue(label, "{\n                DateTi…print(date)\n            }");
                }
            }
        }
        binding.setLabel(label);

    }

    @Override
    public InstallerWarningAdapter.WarningViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = ProvisionUtils.inflaterFrom(parent, "parent");
        InstallerWarningBinding2 binding = (InstallerWarningBinding2) DataBindingUtil.inflate(inflater, R.layout.item_installer_card_message, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
        binding.setLifecycleOwner(MapUtils.getLifecycleOwner(parent));
        // A tap calls clickWarningArrow, which navigates only when all four zone identifiers are
        // present.
        binding.setOnWarningSelected(new WarningArrowClickHandler(this.viewModel));
        // Every row shares the view model's loadingState.
        binding.setLoadingState(this.viewModel.loadingState);
        return new InstallerWarningAdapter.WarningViewHolder(binding);
    }

    public static final class WarningViewHolder extends RecyclerView.ViewHolder {
        public final InstallerWarningBinding2 binding;

        public WarningViewHolder(InstallerWarningBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static final class WarningDiffCallback extends DiffUtil.ItemCallback<InstallerWarning> {
        public static final InstallerWarningAdapter.WarningDiffCallback INSTANCE = new InstallerWarningAdapter.WarningDiffCallback();

        @Override
        public boolean areContentsTheSame(InstallerWarning oldItem, InstallerWarning newItem) {
            // Only the message is compared, so a change limited to other fields does not rebind
            // the row.
            return Intrinsics.areEqual(oldItem.getMessage(), newItem.getMessage());
        }

        @Override
        public boolean areItemsTheSame(InstallerWarning oldItem, InstallerWarning newItem) {
            return oldItem.getId() == newItem.getId();
        }


    }

    /**
     * Shows these warnings: the list is handed to submitList, which diffs it against the current
     * one with WarningDiffCallback.
     */
    public final void setWarnings(java.util.List<InstallerWarning> warnings) {
        // Passing null to submitList clears the list.
        submitList(warnings);
    }

    public InstallerWarningAdapter(DashboardViewModel viewModel) {
        super(InstallerWarningAdapter.WarningDiffCallback.INSTANCE);
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
        // Passes this adapter as the KoinComponent, so the lookup uses this adapter's getKoin.
        this.dateFormatter$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DateFormatterProvider(this, null, null));
    }
}
