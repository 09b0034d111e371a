package dispatch;

import android.view.View;

import com.solvedor.com.presentation.view.home.activities.SmartDeviceDetailsActivity;

/**
 * Runnables that dismiss a transient view.
 * Kind 11 (SmartDeviceDetailsActivity): the dimmer was let go, so the value label that the press
 * showed (DelayedAction kind 14) is hidden again.
 */
public final class DismissAction implements Runnable {
    public final Object target;
    public final int kind;

    public DismissAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 11:
            default: {
                SmartDeviceDetailsActivity activity = (SmartDeviceDetailsActivity) this.target;
                // Nothing to hide before the layout is bound.
                if (activity.binding != null) {
                    activity.binding.dimmerValue.setVisibility(View.GONE);
                }
                return;
            }
        }
    }
}
