package app.agreementdetails;

import app.installer.ui.AgreementInstallViewModel;

/**
 * Bound reference to onClickReportsInstallationReRun. The receiver must be an
 * AgreementInstallViewModel, or invoking it throws ClassCastException.
 */
public final class ReportsReRunReference extends bk.h_2 implements ak.a_2 {
   public ReportsReRunReference(Object receiver) {
      super(0, receiver, AgreementInstallViewModel.class, "onClickReportsInstallationReRun", "onClickReportsInstallationReRun()V", 0);
   }

   @Override
   public Object b() {
      ((AgreementInstallViewModel)this.r).onClickReportsInstallationReRun();
      return qj.n_2.a;
   }
}
