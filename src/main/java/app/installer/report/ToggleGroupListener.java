/*
 * Turns changes in the zone status toggle group into step changes on the pages adapter's view
 * model callbacks. A check on the follow, report or statusLog button opens the FOLLOW_RV, REPORT
 * or LOGS step. Unchecking the last checked button falls back to the ADDRESS step.
 */
package app.installer.report;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.solvedor.com.R;

import app.agreementdetails.AgreementDetailsCallbacks.AgreementDetailsStep;
import app.binding.ZoneStatusChartBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ToggleGroupListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
  public final PagesAdapter owner;
  public final ZoneStatusChartBinding binding;

  public ToggleGroupListener(PagesAdapter owner, ZoneStatusChartBinding binding) {
    super();
    this.owner = owner;
    this.binding = binding;
  }

  @Override
  public final void onButtonChecked(final MaterialButtonToggleGroup materialButtonToggleGroup, final int n, final boolean b) {
    final PagesAdapter owner = this.owner;
    final ZoneStatusChartBinding z = this.binding;
    Intrinsics.checkNotNullParameter(owner, "this$0");
    Intrinsics.checkNotNullParameter(z, "$binding");
    // Only check events navigate, and a check on any other button id is ignored. When one button
    // is unchecked while another remains checked, the step is left as it is.
    if (b) {
      if (n != R.id.follow) {
        if (n != R.id.report) {
          if (n == R.id.statusLog) {
            owner.viewModel.callbacks.navigateTo(AgreementDetailsStep.LOGS);
          }
        } else {
          owner.viewModel.callbacks.navigateTo(AgreementDetailsStep.REPORT);
        }
      } else {
        owner.viewModel.callbacks.navigateTo(AgreementDetailsStep.FOLLOW_RV);
      }
    } else if (z.statusToggleGroup.getCheckedButtonId() == -1) {
      // Nothing checked any more: fall back to the address step
      owner.viewModel.callbacks.navigateTo(AgreementDetailsStep.ADDRESS);
    }
  }
}
