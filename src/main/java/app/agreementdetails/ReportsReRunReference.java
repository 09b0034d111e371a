/*
 * Bound function reference that, on each invoke, calls onClickReportsInstallationReRun on the
 * AgreementInstallViewModel given as receiver and returns Unit.
 */
package app.agreementdetails;

import app.installer.ui.AgreementInstallViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ReportsReRunReference extends FunctionReferenceImpl implements Function0 {
   public ReportsReRunReference(Object receiver) {
      super(0, receiver, AgreementInstallViewModel.class, "onClickReportsInstallationReRun", "onClickReportsInstallationReRun()V", 0);
   }

   @Override
   public Object invoke() {
      ((AgreementInstallViewModel)this.receiver).onClickReportsInstallationReRun();
      return Unit.INSTANCE;
   }
}
