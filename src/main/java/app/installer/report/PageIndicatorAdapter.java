/*
 * Single-row adapter that shows the page indicator tab layout and publishes it to pager rows. Each
 * bind pushes a WeakReference to the row's TabLayout into the static tabRefs subject, which
 * InstallationReportAdapter's pager rows subscribe to. The subject replays its latest value, so it
 * does not matter whether the indicator row or the pager row is created first.
 */
package app.installer.report;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.solvedor.com.R;

import org.jetbrains.annotations.NotNull;

import java.lang.ref.WeakReference;

import app.binding.TabLayoutBinding;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.subjects.BehaviorSubject;

public final class PageIndicatorAdapter extends RecyclerView.Adapter<PageIndicatorAdapter.IndicatorViewHolder> {
    /**
     * Shared by all instances. The weak reference keeps this static subject from holding the view
     * in memory after its row is gone.
     */
    public static final BehaviorSubject<WeakReference<TabLayout>> tabRefs = BehaviorSubject.create();
    public static final PageIndicatorAdapter placeholder = null;

    public final class IndicatorViewHolder extends RecyclerView.ViewHolder {
        public final TabLayoutBinding binding;

        public IndicatorViewHolder(@NotNull TabLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void onBindViewHolder(PageIndicatorAdapter.IndicatorViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Published again on every bind, so a rebound or recreated row replaces the earlier
        // reference.
        tabRefs.onNext(new WeakReference<>(holder.binding.tabLayout));
    }

    @NotNull
    public PageIndicatorAdapter.IndicatorViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        TabLayoutBinding binding = (TabLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.view_page_indicator, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent, false)");
        return new PageIndicatorAdapter.IndicatorViewHolder(binding);
    }

    public final int getItemCount() {
        return 1;
    }
}
