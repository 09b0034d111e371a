package app.ui2;

import com.solvedor.com.presentation.view.customview.ToggleButton;

import qg.SpringEvent;
import qg.SpringListener;

public final class ToggleValueUpdater extends SpringListener {
    public final ToggleButton toggle;

    public ToggleValueUpdater(ToggleButton toggle) {
        super();
        this.toggle = toggle;
    }

    @Override
    public void onSpringUpdate(SpringEvent event) {
        // Each spring step is copied straight into the toggle's progress, with no clamping here.
        double position = event.state.value;
        this.toggle.setProgress(position);
    }
}
