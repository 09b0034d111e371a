package app.installer.ui;

/**
 * Reports every failure, whatever its type, as DownloadDenied. The error itself is not forwarded.
 */
public final class InstallFailureHandler extends bk.i implements ak.l_2 {
    public final AgreementInstallViewModel viewModel;

    public InstallFailureHandler(AgreementInstallViewModel agreementInstallViewModel) {
        super(1);
        this.viewModel = agreementInstallViewModel;
    }

    public Object j(Object obj) {
        Throwable error = (Throwable) obj;
        a5.c_2.p(error, "it");
        this.viewModel.events.n(ReportEvent.DownloadDenied.instance);
        return qj.n_2.a;
    }
}
