/*
 * Zero-argument function bound to an AgreementInstallViewModel that asks for permission to write
 * to storage before the installation report is downloaded. Each call cancels the previous
 * permission request, starts a new one through RxPermissions and stores its Disposable on the view
 * model.
 */
package app.installer.report;

import com.tbruyelle.rxpermissions2.RxPermissions;
import app.installer.SubscribeStubs;
import app.base.BaseActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import app.installer.ui.AgreementInstallViewModel;
import app.installer.ui.InstallFailureHandler;
import app.installer.ui.PermissionResultHandler;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.SubscribersKt;

public final class DownloadReportFunction extends FunctionReference implements Function0 {
    @Override
    public Object invoke() {

        AgreementInstallViewModel viewModel = (AgreementInstallViewModel) this.receiver;

        BaseActivity activity = (BaseActivity) viewModel.currentActivityProvider.getCurrentActivity();

        // Without a current activity no request can be shown, so the click does nothing.
        if (activity != null) {
            Disposable previous = viewModel.subscription;
            // Disposing the earlier request keeps at most one request pending at a time.
            if (previous != null) {
                previous.dispose();
            }

            Disposable disposable = SubscribersKt.subscribeBy(
                    new RxPermissions(activity).request("android.permission.WRITE_EXTERNAL_STORAGE"),
                    new InstallFailureHandler(viewModel),
                    SubscribeStubs.ON_COMPLETE,
                    new PermissionResultHandler(viewModel)
            );
            viewModel.addSubscription(disposable);

            // Kept so that the next click can cancel this request.
            viewModel.subscription = disposable;
        }

        return Unit.INSTANCE;
    }

   public DownloadReportFunction(Object o) {
      super(0, o, AgreementInstallViewModel.class, "onClickDownloadInstallationReportXls", "onClickDownloadInstallationReportXls()V", 0);
   }
}
