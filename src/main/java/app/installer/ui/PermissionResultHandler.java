package app.installer.ui;

import android.widget.Toast;

import app.home2.ReportDownloadMappers;

/**
 * Handles the storage permission result for downloading the install report.
 */
public final class PermissionResultHandler extends bk.i implements ak.l_2 {
    public final AgreementInstallViewModel viewModel;

    public PermissionResultHandler(AgreementInstallViewModel agreementInstallViewModel) {
        super(1);
        this.viewModel = agreementInstallViewModel;
    }

    public Object j(Object obj) {
        Boolean hasPermission = (Boolean) obj;
        a5.c_2.o(hasPermission, "hasPermission");
        // With permission, the start message is shown first, then the download starts. Its
        // subscription goes through addDisposable, so it is owned by the view model.
        if (hasPermission.booleanValue()) {
            AgreementInstallViewModel target = this.viewModel;
            String message = target.stringRepository.getString("agreement_report_start_downloading");
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(target.context, message, 0).show();
            AgreementInstallViewModel owner = this.viewModel;
            owner.addDisposable(lj.a_2.d(
                owner.useCase.downloadInstallReport().k(ReportDownloadMappers.DOWNLOAD_RESULT),
                new ReportDownloadErrorSetter(this.viewModel.errorSubject),
                ReportDownloadCallback.INSTANCE
            ));
        } else {
            // Without permission, the DownloadDenied event is sent and no download starts.
            this.viewModel.events.n(ReportEvent.DownloadDenied.instance);
        }
        return qj.n_2.a;
    }
}
