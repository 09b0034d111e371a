/*
 * Turns a paged list of agreement follow-ups into rows that show a section header, device counts
 * and an installation status. Attaching to a RecyclerView stores it and, when a lifecycle owner is
 * found, observes the view model's follow-up LiveData. Each later bind reuses the stored view to
 * give the row's data binding the same owner. Devices are tallied from the row's apartment or its
 * common area. The status key comes from the row's own flags combined with the agreement-wide
 * requirements read from the view model.
 */
package app.installer.report;

import kotlin.Lazy;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.AgreementFollowUpBinding;
import cards.DataClickListener;
import com.solvedor.com.R;
import com.solvedor.com.data.model.installers.AgreementFollowUp;
import com.solvedor.com.data.model.installers.AgreementInfo;
import com.solvedor.com.domain.model.Imp;
import app.home2.DispatchingCallback;
import app.home2.LocalizedKeyResolver;
import app.linkup4.Apartment;
import app.linkup4.Floor;
import app.installer.ui.AgreementInstallViewModel;
import app.util2.AppUtils;
import view.MapUtils;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import androidx.paging.PagedListAdapter;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.Koin;
import org.koin.core.KoinComponent;

public final class AgreementFollowUpAdapter extends PagedListAdapter implements KoinComponent {
    public final AgreementInstallViewModel viewModel;
    /**
     * Stays null until onAttachedToRecyclerView runs, and onBindViewHolder then binds with a null
     * lifecycle owner.
     */
    public RecyclerView recyclerView;
    /**
     * Wraps the LocalizedKeyResolver fetched from Koin, which is first asked for when a status
     * text is bound; NONE mode does no locking.
     */
    public final Lazy strings;
    /**
     * Rows match by id and are unchanged only when equals holds, so a follow-up whose fields
     * change under the same id is reported as a change rather than a removal and insert.
     */
    public static final DiffUtil.ItemCallback<AgreementFollowUp> diffCallback = new DiffUtil.ItemCallback<AgreementFollowUp>() {
        @Override
        public boolean areContentsTheSame(AgreementFollowUp oldItem, AgreementFollowUp newItem) {
            return Intrinsics.areEqual(oldItem, newItem);
        }
        @Override
        public boolean areItemsTheSame(AgreementFollowUp oldItem, AgreementFollowUp newItem) {
            return oldItem.getId() == newItem.getId();
        }
    };

    public AgreementFollowUpAdapter(AgreementInstallViewModel viewModel) {
        super(diffCallback);
        this.viewModel = viewModel;
        Lazy byInject = LazyKt.lazy(LazyThreadSafetyMode.NONE, new KoinLazyProvider(this, null, null));
        this.strings = byInject;
    }

    // Shows the count with its dot, or hides both when there is nothing to count
    public final void showDeviceCount(int count, View dot, TextView amount) {
        // Any count of zero or below takes the else branch; clearing the text there keeps a
        // recycled row from holding an old number while hidden.
        if (count > 0) {
            amount.setText(String.valueOf(count));
            dot.setVisibility(View.VISIBLE);
            amount.setVisibility(View.VISIBLE);
        } else {
            dot.setVisibility(View.GONE);
            amount.setVisibility(View.GONE);
            amount.setText(null);
        }
    }

    /**
     * False until the view model's agreementInfo holds a value, so the status logic treats a
     * not-yet-loaded agreement as having no SD requirement.
     */
    public final boolean isSdRequired() {
        AgreementInfo info = viewModel.agreementInfo.getValue();
        return info != null && info.hasInstallProgress();
    }

    public final boolean isWldRequired() {
        AgreementInfo info = viewModel.agreementInfo.getValue();
        return info != null && info.hasWldInstallProgress();
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;

        // When no owner is found in the view hierarchy, nothing is observed.
        LifecycleOwner lifecycleOwner = MapUtils.findLifecycleOwner(recyclerView);

        if (lifecycleOwner != null) {
            // Observe the follow-ups with the list's lifecycle owner
            ((LiveData) this.viewModel.followUpDelegate.getValue()).observe(lifecycleOwner, new DispatchingCallback(this, 25));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FollowUpViewHolder holder = (FollowUpViewHolder) viewHolder;
        AgreementFollowUp item = (AgreementFollowUp) this.getItem(position);
        AgreementFollowUpBinding binding = holder.binding;

        // getItem returns null for a paged placeholder, and such a row is left as it was last
        // bound.
        if (item != null) {
            // 1. Header is shown only where it differs from the previous item's
            AgreementFollowUp prevItem = (position == 0) ? null : (AgreementFollowUp) this.getItem(position - 1);
            String prevHeader = (prevItem == null) ? null : prevItem.getHeader();
            AgreementFollowUp currentItem = (AgreementFollowUp) this.getItem(position);
            String currentHeader = (currentItem == null) ? null : currentItem.getHeader();

            // Example: at position 0 prevHeader is null, so a row headed "Floor 2" shows it, while
            // a row whose header is also null keeps it hidden because areEqual treats two nulls as
            // equal.
            if (!Intrinsics.areEqual(prevHeader, currentHeader)) {
                binding.header.setVisibility(View.VISIBLE);
                binding.header.setText(item.getHeader());
            } else {
                binding.header.setVisibility(View.GONE);
            }

            // 2. Data Binding
            RecyclerView rv = this.recyclerView;
            // The owner lets LiveData referenced in the layout update the row.
            binding.setLifecycleOwner(rv == null ? null : MapUtils.findLifecycleOwner(rv));
            binding.setAgreementFollowUp(item);

            // Calculate data sources, falling back to the common area
            Apartment apartment = item.getApartment();
            List<Imp> imps = apartment == null ? null : apartment.getImps();
            // The fallback happens only on a null list, not an empty one, and the two lists fall
            // back independently, so one row can combine apartment imps with common area wlds.
            if (imps == null) {
                Floor commonArea = item.getCommonArea();
                imps = commonArea == null ? null : commonArea.getImps();
            }

            Apartment wldApartment = item.getApartment();
            List wlds = wldApartment == null ? null : wldApartment.getWlds();
            if (wlds == null) {
                Floor commonArea = item.getCommonArea();
                wlds = commonArea == null ? null : commonArea.getWlds();
            }

            // The three counters are read back after countItems, which receives them as holders
            // for the online, warning and offline tallies.
            AtomicInteger onlineCount = new AtomicInteger();
            AtomicInteger warningCount = new AtomicInteger();
            AtomicInteger offlineCount = new AtomicInteger();

            AppUtils.countItems(onlineCount, warningCount, offlineCount, imps, wlds);

            // 3. Update device counts
            showDeviceCount(onlineCount.get(), binding.onlineDevicesDote, binding.onlineDevicesAmount);
            showDeviceCount(warningCount.get(), binding.warningDevicesDote, binding.warningDevicesAmount);
            showDeviceCount(offlineCount.get(), binding.offlineDevicesDote, binding.offlineDevicesAmount);

            // 4. Status Text Logic
            String key;
            // Check for specific requirements
            boolean isSdReq = isSdRequired();
            boolean isWldReq = isWldRequired();

            // Example: with SD and WLD both required, a row with rooms but no entries fails all
            // three tests and gets missing_sd; with only SD required, the same row meets the
            // second test and reads not installed.
            if ((!item.hasEntries() && !item.hasRooms()) ||
                    (isSdReq && !item.hasEntries() && !isWldReq) ||
                    (isWldReq && !item.hasRooms() && !isSdReq)) {
                key = "agreements_follow_up_status_not_installed";
            } else if (isSdReq && !item.hasEntries()) {
                key = "agreements_follow_up_status_missing_sd";
            } else if (isWldReq && !item.hasRooms()) {
                key = "agreements_follow_up_status_missing_wld";
            } else {
                key = "";
            }

            TextView statusTextView = binding.statusText;
            statusTextView.setText(((LocalizedKeyResolver) strings.getValue()).resolveKey(key));

            // 5. Click Listener
            binding.getRoot().setOnClickListener(new DataClickListener(this, item, 4));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = a5.b_2.g(parent, "parent");
        // attachToParent is false because RecyclerView attaches row views itself; the parent only
        // supplies layout parameters.
        AgreementFollowUpBinding binding = (AgreementFollowUpBinding) androidx.databinding.DataBindingUtil.inflate(
                inflater,
                R.layout.item_follow_up,
                parent,
                false,
                null
        );
        return new FollowUpViewHolder(binding);
    }
}
