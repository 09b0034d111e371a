/*
 * A Kotlin function reference to DashboardViewModel.openAllClick. It reloads the installer
 * warnings and posts the mapped result to warningsData, or any error to errorSubject.
 */
package app.installer.dashboard;

import kotlin.jvm.functions.Function1;

import app.installer.WarningsMapper;

import kotlin.jvm.internal.FunctionReferenceImpl;

import com.solvedor.com.data.model.installers.InstallerWarning;
import com.solvedor.com.data.model.response.wrapers.PagedData;

import installer.dashboard.DashboardViewModel;
import installer.dashboard.LoadErrorPoster;
import installer.dashboard.WarningsPoster;

import io.reactivex.Single;

import kotlin.Unit;
import io.reactivex.rxkotlin.SubscribersKt;

public final class OpenAllAction extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object obj) {
        boolean booleanValue = (Boolean) obj;
        DashboardViewModel viewModel = (DashboardViewModel) this.receiver;
        int pageSize;
        // true requests a single warning. false requests the current total: for example, a total
        // of 37 requests 37. Before any data is loaded, it requests 500.
        if (booleanValue) {
            pageSize = 1;
        } else {
            PagedData<InstallerWarning> data = viewModel.warningsData.getValue();
            pageSize = data == null ? 500 : data.getTotal();
        }
        // The request goes through the view model's loading wrapper, then WarningsMapper with the
        // same flag. The subscription is registered with addDisposable, so the view model owns its
        // disposal.
        Single single = viewModel.applyLoadingToSingle(viewModel.installerApartmentRepository.getInstallerWarnings(false, pageSize)).map(new WarningsMapper(viewModel, booleanValue));
        WarningsPoster warningsPoster = new WarningsPoster(viewModel.warningsData);
        viewModel.addDisposable(SubscribersKt.subscribeBy(single, new LoadErrorPoster(viewModel.errorSubject), warningsPoster));
        return Unit.INSTANCE;
    }

    public OpenAllAction(Object obj) {
        super(1, obj, DashboardViewModel.class, "openAllClick", "openAllClick(Z)V", 0);
    }
}
