package app.installer;

import com.solvedor.com.data.model.installers.InstallerWarning;
import com.solvedor.com.data.model.response.wrapers.PagedData;

import installer.dashboard.DashboardViewModel;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

/**
 * Passes a loaded warnings page through unchanged and records on the view model whether the
 * warning list is now shown in full: a request for a single warning collapses the list, a request
 * for all of them expands it. The message header reads that flag from loadingState.
 */
public final class WarningsMapper implements Function<PagedData<InstallerWarning>, PagedData<InstallerWarning>> {
    public final DashboardViewModel viewModel;
    public final boolean singleWarning;

    public WarningsMapper(DashboardViewModel viewModel, boolean singleWarning) {
        this.viewModel = viewModel;
        this.singleWarning = singleWarning;
    }

    @Override
    public PagedData<InstallerWarning> apply(PagedData<InstallerWarning> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.viewModel.loadingState.postValue(Boolean.valueOf(!this.singleWarning));
        return data;
    }
}
