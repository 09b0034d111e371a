/*
 * Handles the result of a permission request for downloading the install report: when granted it
 * starts the download, and when refused it tells the view a download was denied.
 */
package app.installer.ui;

import kotlin.jvm.internal.Lambda;
import android.widget.Toast;

import app.home2.ReportDownloadMappers;
import io.reactivex.rxkotlin.SubscribersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionResultHandler extends Lambda implements Function1 {
    public final AgreementInstallViewModel viewModel;

    public PermissionResultHandler(AgreementInstallViewModel agreementInstallViewModel) {
        super(1);
        this.viewModel = agreementInstallViewModel;
    }

    public Object invoke(Object obj) {
        Boolean hasPermission = (Boolean) obj;
        // A null result throws here, so a missing answer never counts as a refusal.
        Intrinsics.checkNotNullExpressionValue(hasPermission, "hasPermission");
        if (hasPermission.booleanValue()) {
            AgreementInstallViewModel target = this.viewModel;
            String message = target.stringRepository.getString("agreement_report_start_downloading");
            // A duration of 0 is Toast.LENGTH_SHORT, and the message comes from the localized
            // string resolver.
            Toast.makeText(target.context, message, 0).show();
            AgreementInstallViewModel owner = this.viewModel;
            // The download joins the view model's disposables. Each result passes through
            // DOWNLOAD_RESULT, a failure is set on errorSubject, and completion does nothing.
            owner.addDisposable(SubscribersKt.subscribeBy(
                owner.useCase.downloadInstallReport().doOnEvent(ReportDownloadMappers.DOWNLOAD_RESULT),
                new ReportDownloadErrorSetter(this.viewModel.errorSubject),
                ReportDownloadCallback.INSTANCE
            ));
        } else {
            this.viewModel.events.postValue(ReportEvent.DownloadDenied.instance);
        }
        return Unit.INSTANCE;
    }
}
