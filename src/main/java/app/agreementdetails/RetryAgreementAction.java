package app.agreementdetails;

import kotlin.jvm.internal.Lambda;
import com.solvedor.com.presentation.view.linkup.installerflow.fragment.agreement_details.AgreementDetailsFragment;

import app.installer.ui.AgreementInfoPoster;
import app.installer.ui.AgreementInstallViewModel;
import app.installer.ui.ErrorPostRef;
import io.reactivex.Single;
import io.reactivex.rxkotlin.SubscribersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The picture dialog's "remove": deletes the agreement's picture (completeInstall), then reloads
 * agreement info for the use case's current agreement id. Success is posted to
 * agreementInfo and errors to errorSubject.
 */
public final class RetryAgreementAction extends Lambda implements Function0 {
   public final AgreementDetailsFragment fragment;

   @Override
   public Object invoke() {
      AgreementDetailsFragment fragment = this.fragment;
      int requestCode = AgreementDetailsFragment.REQUEST_CODE;
      AgreementInstallViewModel viewModel = fragment.getViewModel();
      Single single = viewModel.applyLoadingToSingle(
         viewModel.useCase.completeInstall().andThen(viewModel.useCase.getRepository().getAgreementInfo(viewModel.useCase.getAgreementId())));
      AgreementInfoPoster onSuccess = new AgreementInfoPoster(viewModel.agreementInfo);
      // Added to the view model's disposables instead of loadDisposable, so a retry never replaces
      // a running search.
      viewModel.addDisposable(SubscribersKt.subscribeBy(single, new ErrorPostRef(viewModel.errorSubject), onSuccess));
      return Unit.INSTANCE;
   }

   public RetryAgreementAction(AgreementDetailsFragment fragment) {
      super(0);
      this.fragment = fragment;
   }
}
