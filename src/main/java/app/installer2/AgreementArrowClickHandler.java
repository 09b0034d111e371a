package app.installer2;

import com.solvedor.com.data.model.installers.ExtendAgreement;
import followme.ui.BaseViewModel;
import installer.dashboard.DashboardExtendedAgreement;
import installer.dashboard.DashboardViewModel;
import navigation.LinkupAgreementNavigation;

/**
 * Opens linkup for the agreement wrapped as ExtendAgreement with true, whether or not the card is
 * open. The receiver must be a DashboardViewModel, because j casts it.
 */
public final class AgreementArrowClickHandler extends bk.h_2 implements ak.l_2 {
   @Override
   public Object j(Object value) {
      DashboardExtendedAgreement ext = (DashboardExtendedAgreement) value;
      a5.c_2.p(ext, "p0");
      BaseViewModel viewModel = (DashboardViewModel) this.r;
      viewModel.navigationEvent.n(new LinkupAgreementNavigation(new ExtendAgreement(ext.agreement, true)));
      return qj.n_2.a;
   }

   public AgreementArrowClickHandler(Object checkedObject) {
      super(1, checkedObject, DashboardViewModel.class, "clickAgreementArrow", "clickAgreementArrow(Lcom/solvedor/com/presentation/viewmodel/dashboard/installer/DashboardExtendedAgreement;)V", 0);
   }


}
