/*
 * A Runnable that asks one of the home limits activity's range bars to update its overlay
 * position: action 0 uses the temperature bar and any other value uses the humidity bar. It throws
 * an uninitialized-property exception if the chosen bar field is still null, so it must run only
 * after the activity has assigned that bar.
 */
package app.listeners;

import com.solvedor.com.presentation.view.customview.RangeSeekBar;
import com.solvedor.com.presentation.view.home.activities.HomeLimitsActivity;

import runtime.Checks;
import kotlin.jvm.internal.Intrinsics;

public final class RangeSeekBarResetRunnable implements java.lang.Runnable {

    /**
     * A value of 0 selects the temperature bar; every other value selects the humidity bar.
     */
    public final int action;
    public final com.solvedor.com.presentation.view.home.activities.HomeLimitsActivity activity;

    public RangeSeekBarResetRunnable(HomeLimitsActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0: {
                HomeLimitsActivity limitsActivity = activity;
                int flags = HomeLimitsActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(limitsActivity, "this$0");
                RangeSeekBar value = limitsActivity.temperatureRangeBar;
                if (value != null) {
                    // The break exits only after the overlay update, so a null bar falls through
                    // to the throw below.
                    value.updateOverlayPosition();
                    break;
                }
                // This is reached when temperatureRangeBar is null; the exception reports the name
                // mTemperatureLimits.
                Intrinsics.throwUninitializedPropertyAccessException("mTemperatureLimits");
                throw null;
            }
            default: {
                HomeLimitsActivity limitsActivity2 = activity;
                int flags = HomeLimitsActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(limitsActivity2, "this$0");
                RangeSeekBar value = limitsActivity2.humidityRangeBar;
                if (value != null) {
                    value.updateOverlayPosition();
                } else {
                    // The humidity branch does the same, reporting the name mHumidityLimits when
                    // humidityRangeBar is null.
                    Intrinsics.throwUninitializedPropertyAccessException("mHumidityLimits");
                    throw null;
                }
            }
        }
    }
}
