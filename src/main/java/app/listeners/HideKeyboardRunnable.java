/*
 * A Runnable that hides the soft keyboard of the held activity, using that activity window's decor
 * view as the view to hide it from.
 */
package app.listeners;

import com.solvedor.com.presentation.view.home.activities.SmartDeviceDetailsActivity;

public final class HideKeyboardRunnable implements Runnable {

    public final SmartDeviceDetailsActivity activity;

    /**
     * The int argument is not stored; only the activity is kept.
     */
    public HideKeyboardRunnable(SmartDeviceDetailsActivity activity, int i) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        SmartDeviceDetailsActivity target = activity;
        int flags = SmartDeviceDetailsActivity.defaultFlags;
        target.hideSoftKeyboard(target.getWindow().getDecorView());
    }
}
