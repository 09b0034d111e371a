package events;

import androidx.fragment.app.FragmentActivity;

import app.navigation2.EventVisitable;

/**
 * A screen action reported by a presenter. ACTION_SAVED (3): the contact was added, so the screen
 * closes with RESULT_OK. ACTION_CANCELLED (0): the screen closes with RESULT_CANCELED. Other codes
 * only close the screen.
 */
public final class ActionEvent implements EventVisitable<FragmentActivity> {
    public static final int ACTION_CANCELLED = 0;
    public static final int ACTION_SAVED = 3;
    public final int action;

    public ActionEvent(int action) {
        this.action = action;
    }

    @Override
    public void navigate(FragmentActivity target) {
        switch (this.action) {
            case ACTION_SAVED:
                target.setResult(android.app.Activity.RESULT_OK);
                target.finish();
                return;
            case ACTION_CANCELLED:
                target.setResult(android.app.Activity.RESULT_CANCELED);
                target.finish();
                return;
            default:
                target.finish();
                return;
        }
    }

    @Override
    public String toString() {
        return "ActionEvent(action=" + action + ")";
    }
}
