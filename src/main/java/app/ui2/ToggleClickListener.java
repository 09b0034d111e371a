/*
 * Click handler for ToggleButton: when the button is enabled it flips checked, runs the toggle
 * animation and reports the new value to the change listener, if one is set.
 */
package app.ui2;

import android.view.View;

import com.solvedor.com.presentation.view.customview.ToggleButton;

import kotlin.jvm.internal.Intrinsics;

public final class ToggleClickListener implements View.OnClickListener {

    public final ToggleButton toggle;

    public ToggleClickListener(ToggleButton toggle) {
        this.toggle = toggle;
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");

        ToggleButton tg = this.toggle;

        // Check if clicks are enabled
        if (tg.isEnabledState) {
            boolean playSound = tg.animate;

            // XOR with true flips the flag before the animation and the notification, so both see
            // the new state.
            tg.checked ^= true;

            this.toggle.animateToggle(playSound);

            ToggleButton.OnToggleChangedListener onToggleChangedListener = tg.onToggleChangedListener;

            if (onToggleChangedListener != null) {
                onToggleChangedListener
                        .onToggleChanged(tg.checked);
            }
        }
    }
}
