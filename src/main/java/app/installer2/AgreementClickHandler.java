/*
 * Function reference for clickAgreement that toggles a card's expansion on the bound
 * DashboardViewModel. An open card collapses by setting the expanded id to -1. A closed card
 * becomes the expanded one and starts a progress request. That request zips the agreement's
 * combined install progress with its agreement info. Results go to AgreementProgressUpdater for
 * that id, and errors go to errorEvent through AgreementErrorPoster. The subscription is stored in
 * progressSubscriptions under the agreement id.
 */
package app.installer2;

import app.socket2.PairCombiner;
import installer.dashboard.AgreementErrorPoster;
import installer.dashboard.AgreementProgressUpdater;
import installer.dashboard.DashboardExtendedAgreement;
import installer.dashboard.DashboardViewModel;
import view.MapUtils;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.SubscribersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class AgreementClickHandler extends FunctionReferenceImpl implements Function1 {
   @Override
   public Object invoke(Object value) {
      DashboardExtendedAgreement ext = (DashboardExtendedAgreement) value;
      Intrinsics.checkNotNullParameter(ext, "p0");
      DashboardViewModel viewModel = (DashboardViewModel) this.receiver;
      if (ext.isOpen) {
         // -1 marks that no agreement is expanded.
         viewModel.setExpandedAgreementId(-1L);
      } else {
         long agreementId = ext.agreement.getId();
         viewModel.setExpandedAgreementId(agreementId);
         // Cancel any progress request still running for this agreement
         Disposable previous = viewModel.progressSubscriptions.get(agreementId);
         if (previous != null) {
            previous.dispose();
         }
         // Single.zip emits only after both requests succeed, and an error from either one goes to
         // the error handler. Storing the result under the id is what lets the next click on this
         // agreement dispose it.
         viewModel.progressSubscriptions.put(agreementId, SubscribersKt.subscribeBy(MapUtils.applySchedulers(Single.zip(viewModel.installerApartmentRepository.getCombineInstallProgress(agreementId), viewModel.installerApartmentRepository.getAgreementInfo(agreementId), PairCombiner.PROGRESS_WITH_INFO)), new AgreementErrorPoster(viewModel.errorEvent), new AgreementProgressUpdater(viewModel, agreementId)));
      }
      return Unit.INSTANCE;
   }

   public AgreementClickHandler(Object receiver) {
      super(1, receiver, DashboardViewModel.class, "clickAgreement", "clickAgreement(Lcom/solvedor/com/presentation/viewmodel/dashboard/installer/DashboardExtendedAgreement;)V", 0);
   }


}
