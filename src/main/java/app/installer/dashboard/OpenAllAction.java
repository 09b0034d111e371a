package app.installer.dashboard;

import ak.l_2;

import app.installer.WarningsMapper;

import bk.h_2;

import com.solvedor.com.data.model.installers.InstallerWarning;
import com.solvedor.com.data.model.response.wrapers.PagedData;

import installer.dashboard.DashboardViewModel;
import installer.dashboard.LoadErrorPoster;
import installer.dashboard.WarningsPoster;

import mi.t_2;

import qj.n_2;

/**
 * Bound to DashboardViewModel.openAllClick and handed to the message header adapter.
 */
public final class OpenAllAction extends h_2 implements l_2 {
    @Override
    public Object j(Object obj) {
        boolean booleanValue = (Boolean) obj;
        DashboardViewModel viewModel = (DashboardViewModel) this.r;
        int pageSize;
        // A true value loads a single warning. A false value loads every warning, sized from the
        // last known total, or 500 before any page has arrived. For example, a total of 42
        // requests 42, and a total of 0 requests 0.
        if (booleanValue) {
            pageSize = 1;
        } else {
            PagedData<InstallerWarning> data = viewModel.warningsData.getValue();
            pageSize = data == null ? 500 : data.getTotal();
        }
        t_2 single = viewModel.withLoading(viewModel.repository.getWarnings(false, pageSize)).r(new WarningsMapper(viewModel, booleanValue));
        WarningsPoster warningsPoster = new WarningsPoster(viewModel.warningsData);
        viewModel.addDisposable(lj.a_2.f(single, new LoadErrorPoster(viewModel.errorEvent), warningsPoster));
        return n_2.a;
    }

    public OpenAllAction(Object obj) {
        super(1, obj, DashboardViewModel.class, "openAllClick", "openAllClick(Z)V", 0);
    }
}
