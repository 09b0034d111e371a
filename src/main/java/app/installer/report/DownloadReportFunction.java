package app.installer.report;

import base.BaseActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import app.installer.ui.AgreementInstallViewModel;
import app.installer.ui.InstallFailureHandler;
import app.installer.ui.PermissionResultHandler;

public final class DownloadReportFunction extends FunctionReference implements Function0<Object> {
    @Override
    public Object invoke() {

        AgreementInstallViewModel viewModel = (AgreementInstallViewModel) this.receiver;

        BaseActivity activity = viewModel.currentActivityProvider.getCurrentActivity();

        if (activity != null) {
            pi.b_2 previous = viewModel.subscription;
            if (previous != null) {
                previous.f();
            }

            pi.b_2 disposable = lj.a_2.i(
                    new ih.e(activity).a("android.permission.WRITE_EXTERNAL_STORAGE"),
                    new InstallFailureHandler(viewModel),
                    null,
                    new PermissionResultHandler(viewModel),
                    2
            );
            viewModel.addSubscription(disposable);

            // Kept so the next click can dispose it.
            viewModel.subscription = disposable;
        }

        return Unit.INSTANCE;
    }

   public DownloadReportFunction(Object o) {
      // FunctionReference equality compares owner, name, signature and receiver, so two instances
      // over the same view model compare equal.
      super(0, o, AgreementInstallViewModel.class, "onClickDownloadInstallationReportXls", "onClickDownloadInstallationReportXls()V", 0);
   }
}
