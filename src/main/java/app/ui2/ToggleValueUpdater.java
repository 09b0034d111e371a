/*
 * Rebound spring listener that copies the spring's current value into the toggle's progress on
 * every update, so the toggle follows the spring animation.
 */
package app.ui2;

import com.solvedor.com.presentation.view.customview.ToggleButton;

import com.facebook.rebound.Spring;
import com.facebook.rebound.SimpleSpringListener;

public final class ToggleValueUpdater extends SimpleSpringListener {
    public final ToggleButton toggle;

    public ToggleValueUpdater(ToggleButton toggle) {
        super();
        this.toggle = toggle;
    }

    @Override
    public void onSpringUpdate(Spring event) {
        double position = event.getCurrentValue();
        this.toggle.setProgress(position);
    }
}
