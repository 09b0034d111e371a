package dispatch;

import app.base.BaseActivity;

/**
 * A Runnable handed to a dialog as its button action. The variant says what it does:
 * 14 closes the activity it was built for (the splash after "user_id_is_not_found").
 */
public final class DispatchRunnable implements Runnable {

    public final Object target;

    public final int variant;

    public DispatchRunnable(Object target, int variant) {
        this.target = target;
        this.variant = variant;
    }

    @Override
    public void run() {
        switch (variant) {
            case 14:
                ((BaseActivity) target).finish();
                break;
            default:
                throw new IllegalStateException("Unknown action variant " + variant);
        }
    }
}
