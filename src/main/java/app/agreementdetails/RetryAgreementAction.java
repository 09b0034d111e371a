package app.agreementdetails;

import com.solvedor.com.presentation.view.linkup.installerflow.fragment.agreement_details.AgreementDetailsFragment;

import app.installer.ui.AgreementInfoPoster;
import app.installer.ui.AgreementInstallViewModel;
import app.installer.ui.ErrorPostRef;
import mi.t_2;

/**
 * Reloads agreement info for the use case's current agreement id. Success is posted to
 * agreementInfo and errors to errorSubject.
 */
public final class RetryAgreementAction extends bk.i implements ak.a_2 {
   public final AgreementDetailsFragment fragment;

   @Override
   public Object b() {
      AgreementDetailsFragment fragment = this.fragment;
      int requestCode = AgreementDetailsFragment.REQUEST_CODE;
      AgreementInstallViewModel viewModel = fragment.getViewModel();
      t_2 single = viewModel.applyLoadingToSingle(
         viewModel.useCase.getRepository().getAgreementInfo(viewModel.useCase.getAgreementId()));
      AgreementInfoPoster onSuccess = new AgreementInfoPoster(viewModel.agreementInfo);
      // Added to the view model's disposables instead of loadDisposable, so a retry never replaces
      // a running search.
      viewModel.addDisposable(lj.a_2.f(single, new ErrorPostRef(viewModel.errorSubject), onSuccess));
      return qj.n_2.a;
   }

   public RetryAgreementAction(AgreementDetailsFragment fragment) {
      super(0);
      this.fragment = fragment;
   }
}
