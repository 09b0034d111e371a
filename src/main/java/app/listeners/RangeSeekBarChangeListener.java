/*
 * A range bar listener for the home limits screen that passes each new value to an upper-bound
 * text setter. Action 0 updates the temperature upper text, and any other value updates the
 * humidity upper text.
 */
package app.listeners;

import android.widget.SeekBar;

import com.solvedor.com.presentation.view.customview.RangeSeekBar;
import com.solvedor.com.presentation.view.home.activities.HomeLimitsActivity;

import runtime.Checks;
import kotlin.jvm.internal.Intrinsics;

public final class RangeSeekBarChangeListener implements RangeSeekBar.OnRangeBarChangeListener {

    /**
     * A value of 0 selects temperature; every other value selects humidity.
     */
    public final int action;
    public final HomeLimitsActivity activity;

    public RangeSeekBarChangeListener(HomeLimitsActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onRangeChanged(SeekBar seekBar, int i, boolean z) {
        switch (action) {
            case 0: {
                HomeLimitsActivity activity = this.activity;
                int defaultFlags = HomeLimitsActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The boolean argument is not consulted, so every reported change updates the
                // text.
                activity.setTemperatureUpperText(i);
                break;
            }
            default: {
                HomeLimitsActivity activity2 = this.activity;
                int defaultFlags = HomeLimitsActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                // Humidity gets the same treatment for any action value other than 0.
                activity2.setHumidityUpperText(i);
            }
        }
    }
}
