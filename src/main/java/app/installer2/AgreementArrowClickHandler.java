/*
 * Kotlin function reference bound to a DashboardViewModel for clickAgreementArrow. When invoked
 * with a DashboardExtendedAgreement, it posts a LinkupAgreementNavigation onto the view model's
 * navigationEvent. That event wraps an ExtendAgreement built from the item's agreement and the
 * flag true. The receiver must be a DashboardViewModel, or invoke fails on the cast.
 */
package app.installer2;

import com.solvedor.com.data.model.installers.ExtendAgreement;
import followme.ui.BaseViewModel;
import installer.dashboard.DashboardExtendedAgreement;
import installer.dashboard.DashboardViewModel;
import navigation.LinkupAgreementNavigation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class AgreementArrowClickHandler extends FunctionReferenceImpl implements Function1 {
   @Override
   public Object invoke(Object value) {
      DashboardExtendedAgreement ext = (DashboardExtendedAgreement) value;
      Intrinsics.checkNotNullParameter(ext, "p0");
      ((DashboardViewModel) this.receiver).navigationEvent.postValue(new LinkupAgreementNavigation(new ExtendAgreement(ext.agreement, true)));
      return Unit.INSTANCE;
   }

   public AgreementArrowClickHandler(Object checkedObject) {
      super(1, checkedObject, DashboardViewModel.class, "clickAgreementArrow", "clickAgreementArrow(Lcom/solvedor/com/presentation/viewmodel/dashboard/installer/DashboardExtendedAgreement;)V", 0);
   }


}
