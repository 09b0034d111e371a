/*
 * When a range bar on the home limits screen reports that it has stopped changing, this listener
 * asks the activity to apply the new limits. Action 0 updates the temperature limits and any other
 * value updates the humidity limits. The listener does this once per stop callback, while the
 * change listener above only updates text as the value moves.
 */
package app.listeners;

import android.widget.SeekBar;

import com.solvedor.com.presentation.view.customview.RangeSeekBar;
import com.solvedor.com.presentation.view.home.activities.HomeLimitsActivity;

import runtime.Checks;
import kotlin.jvm.internal.Intrinsics;

public final class RangeSeekBarReleaseListener implements RangeSeekBar.OnStopChangingListener {
    /**
     * A value of 0 selects temperature; every other value selects humidity.
     */
    public final int action;
    public final HomeLimitsActivity activity;

    public RangeSeekBarReleaseListener(HomeLimitsActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onStopChanging(SeekBar seekBar) {
        switch (action) {
            case 0: {
                HomeLimitsActivity mActivity = this.activity;
                int flag = HomeLimitsActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(mActivity, "this$0");
                // The seek bar argument is not read; the activity works out the new limits itself.
                mActivity.updateTemperatureLimits();
                break;
            }
            default: {
                HomeLimitsActivity homeLimitActivity = this.activity;
                int flag = HomeLimitsActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(homeLimitActivity, "this$0");
                homeLimitActivity.updateHumidityLimits();
            }
        }
    }
}
