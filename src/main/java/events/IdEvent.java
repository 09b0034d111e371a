package events;

import androidx.fragment.app.FragmentActivity;

import app.navigation2.EventVisitable;
import app.navigation2.ScreenNavigator;

/**
 * A screen event about one follow-me session. kind 0: the session was stopped, so the screen that
 * showed it closes with RESULT_OK and the session id. Any other kind opens the session.
 */
public final class IdEvent implements EventVisitable<FragmentActivity> {
    public static final String EXTRA_FOLLOW_ME_ID = "follow_me_id";
    public final long id;
    public final int kind;

    public IdEvent(long id, int kind) {
        this.id = id;
        this.kind = kind;
    }

    @Override
    public void navigate(FragmentActivity target) {
        switch (this.kind) {
            case 0:
                target.setResult(android.app.Activity.RESULT_OK, new android.content.Intent().putExtra(EXTRA_FOLLOW_ME_ID, this.id));
                target.finish();
                return;
            default:
                new ScreenNavigator(this.id, 0).navigate(target);
                return;
        }
    }

    @Override
    public String toString() {
        return "IdEvent(id=" + id + ", kind=" + kind + ")";
    }
}
