/*
 * Error handler that turns any failure into a DownloadDenied report event on the view model,
 * whatever the error was.
 */
package app.installer.ui;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InstallFailureHandler extends Lambda implements Function1 {
    public final AgreementInstallViewModel viewModel;

    public InstallFailureHandler(AgreementInstallViewModel agreementInstallViewModel) {
        super(1);
        this.viewModel = agreementInstallViewModel;
    }

    public Object invoke(Object obj) {
        Throwable error = (Throwable) obj;
        // A null error throws here instead of posting the event.
        Intrinsics.checkNotNullParameter(error, "it");
        // The error itself is dropped; only the shared DownloadDenied instance reaches events.
        this.viewModel.events.postValue(ReportEvent.DownloadDenied.instance);
        return Unit.INSTANCE;
    }
}
