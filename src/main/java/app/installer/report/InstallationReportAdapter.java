/*
 * Hosts the report pages in one RecyclerView row, which is a ViewPager2 driven by a lazily built
 * PagesAdapter. When the adapter is attached, it observes the view model's agreementInfo and
 * zoneStatus through the screen's lifecycle owner. Each PagerViewHolder links its pager to the
 * PageIndicatorAdapter tab layout through tabRefs and restores the page held in initialPage. It
 * also registers a PagerPageListener that writes the settled page back into initialPage, so a
 * recreated row reopens where the user left it.
 */
package app.installer.report;

import android.content.Context;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.jetbrains.annotations.NotNull;

import app.home2.DispatchingCallback;
import app.home2.SwitchCallback;
import app.installer.ui.AgreementInstallViewModel;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import view.MapUtils;
import io.reactivex.internal.functions.Functions;

public final class InstallationReportAdapter extends RecyclerView.Adapter<InstallationReportAdapter.PagerViewHolder> {
    @NotNull
    public final AgreementInstallViewModel viewModel;
    /**
     * Created on first use and then reused, so every pager row shares one PagesAdapter and its
     * page list.
     */
    public final Lazy pagesAdapter;
    /**
     * Last settled page, written by PagerPageListener. It is null until the pager first comes to
     * rest.
     */
    public Integer initialPage;

    public final PagesAdapter getPagesAdapter() {
        return (PagesAdapter)this.pagesAdapter.getValue();
    }

    public final int getItemCount() {
        return 1;
    }

    final class PagesAdapterInitializer extends Lambda<PagesAdapter> implements Function0<PagesAdapter> {

        @NotNull
        public PagesAdapter invoke() {
            return new PagesAdapter(InstallationReportAdapter.this.viewModel);
        }

        PagesAdapterInitializer() {
            super(0);
        }
    }

    public final void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        LifecycleOwner lifecycleOwner = MapUtils.findLifecycleOwner(recyclerView);
        // Without a lifecycle owner nothing is observed, so changes to agreementInfo and
        // zoneStatus never reach this adapter.
        if (lifecycleOwner != null) {
           this.viewModel.agreementInfo.observe(lifecycleOwner, new SwitchCallback(this, 0));
           this.viewModel.zoneStatus.observe(lifecycleOwner, new CallbackDispatcher(this, 1));
        }

    }

    @NotNull
    public InstallationReportAdapter.PagerViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        ViewPager2 pager = new ViewPager2(context);
        // The values -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        pager.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        return new InstallationReportAdapter.PagerViewHolder(pager);
    }

    public InstallationReportAdapter(@NotNull AgreementInstallViewModel viewModel) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
        this.pagesAdapter = LazyKt.lazy(new PagesAdapterInitializer());
    }

    public void onBindViewHolder(InstallationReportAdapter.PagerViewHolder holder, int position) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
    }

    public final class PagerViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_POSITION = 0;
        public final ViewPager2 pager;

        public PagerViewHolder(@NotNull ViewPager2 pager) {
            super(pager);
            this.pager = pager;
            pager.setAdapter(InstallationReportAdapter.this.getPagesAdapter());
            // tabRefs is a BehaviorSubject, so a pager created after the indicator was bound still
            // receives the latest tab layout reference.
            PageIndicatorAdapter.tabRefs.subscribe(new SwitchCallback(pager, 14), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
            Integer page = InstallationReportAdapter.this.initialPage;
            // With no saved page the pager opens on page 1, and false jumps there without
            // animation.
            pager.setCurrentItem(page == null ? 1 : page.intValue(), false);
            pager.registerOnPageChangeCallback(new PagerPageListener(InstallationReportAdapter.this, this));
        }
    }
}
