/*
 * A seek bar listener that passes each progress change to the limits activity's
 * setTemperatureLowerText. The start and stop tracking callbacks only check that the seek bar is
 * non-null.
 */
package app.listeners;

import android.widget.SeekBar;

import com.solvedor.com.presentation.view.home.activities.HomeLimitsActivity;

import runtime.Checks;
import kotlin.jvm.internal.Intrinsics;

public final class HomeLimitsHumidityListener implements SeekBar.OnSeekBarChangeListener {

    public final HomeLimitsActivity activity;

    public HomeLimitsHumidityListener(HomeLimitsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        HomeLimitsActivity activity = this.activity;
        int defaultFlags = HomeLimitsActivity.DEFAULT_ZERO;
        // The fromUser flag is not consulted, so programmatic progress changes update the text as
        // well as user drags.
        activity.setTemperatureLowerText(i);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }
}
