/*
 * Click action for one row of ProblemDevicesAdapter. It captures the adapter and the row's device,
 * and when it runs it hands that device to the view model's action listener as the selected
 * problem device.
 */
package app.installer.report;

import com.solvedor.com.data.model.installers.ExtendedProblemDevice;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.agreementdetails.AgreementDetailsCallbacks;

public final class ProblemDeviceClickAction extends Lambda implements Function0 {
   public final ProblemDevicesAdapter adapter;
   public final ExtendedProblemDevice device;

   @Override
   public Object invoke() {
      AgreementDetailsCallbacks listener = this.adapter.viewModel.actionListener;
      ExtendedProblemDevice selected = this.device;
      // The captured device is checked for null before it is passed on.
      Intrinsics.checkNotNullExpressionValue(selected, "device");
      listener.onProblemDeviceSelected(selected);
      return Unit.INSTANCE;
   }

   public ProblemDeviceClickAction(ProblemDevicesAdapter adapter, ExtendedProblemDevice device) {
      super(0);
      this.adapter = adapter;
      this.device = device;
   }
}
