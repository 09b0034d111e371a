package app.base;

import android.app.Activity;

import app.dispatch.UiActionTask;

/**
 * Background task started by BasePhoneContactsActivity when scrolling settles (variant 8): the
 * contact loaders have been filling the row cache meanwhile, so the rows are redrawn, on the UI
 * thread, to show which contacts use the app.
 */
public final class DispatchTask implements Runnable {
    public final Object target;

    public final int variant;

    public DispatchTask(Object target, int variant) {
        this.target = target;
        this.variant = variant;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 8: {
                Activity activity = (Activity) this.target;
                activity.runOnUiThread(new UiActionTask(activity, 8));
                return;
            }
            default:
                throw new IllegalArgumentException("DispatchTask variant " + this.variant);
        }
    }
}
