package app.installer2;

import app.socket2.PairCombiner;
import installer.dashboard.AgreementErrorPoster;
import installer.dashboard.AgreementProgressUpdater;
import installer.dashboard.DashboardExtendedAgreement;
import installer.dashboard.DashboardViewModel;
import view.MapUtils;

/**
 * Toggles a card. Closing replaces the expanded id with -1. Opening sets this agreement's id and
 * restarts its progress request.
 */
public final class AgreementClickHandler extends bk.h_2 implements ak.l_2 {
   @Override
   public Object j(Object value) {
      DashboardExtendedAgreement ext = (DashboardExtendedAgreement) value;
      a5.c_2.p(ext, "p0");
      DashboardViewModel viewModel = (DashboardViewModel) this.r;
      if (ext.isOpen) {
         viewModel.setExpandedAgreementId(-1L);
      } else {
         long agreementId = ext.agreement.getId();
         viewModel.setExpandedAgreementId(agreementId);
         // Cancel any progress request still running for this agreement
         pi.b_2 previous = viewModel.progressSubscriptions.get(agreementId);
         if (previous != null) {
            previous.f();
         }
         // Sense and WLD progress are requested together. The handle is stored per agreement so
         // the next open cancels it; closing a card leaves its entry in place.
         viewModel.progressSubscriptions.put(agreementId, lj.a_2.f(MapUtils.applySchedulers(mi.t_2.G(viewModel.agreementRepository.getSenseProgress(agreementId), viewModel.agreementRepository.getWldProgress(agreementId), PairCombiner.INSTANCE)), new AgreementErrorPoster(viewModel.errorEvent), new AgreementProgressUpdater(viewModel, agreementId)));
      }
      return qj.n_2.a;
   }

   public AgreementClickHandler(Object receiver) {
      // j casts the receiver to DashboardViewModel, so any other receiver fails on the first
      // click.
      super(1, receiver, DashboardViewModel.class, "clickAgreement", "clickAgreement(Lcom/solvedor/com/presentation/viewmodel/dashboard/installer/DashboardExtendedAgreement;)V", 0);
   }


}
