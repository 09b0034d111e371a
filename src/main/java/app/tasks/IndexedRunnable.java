package app.tasks;

import app.compat.ActiveActivity;
import app.push.FollowMePushHandler;
import kotlin.jvm.internal.Intrinsics;

/**
 * Go-there action of the follow-me push dialogs. Index 1 (type 14 pushes): opens the follow-me
 * screen for the session with the update-other flag false. Other indexes open it with the flag
 * true (as type 15 pushes do, see FollowMeSessionTask).
 */
public final class IndexedRunnable implements Runnable {
    public final FollowMePushHandler owner;
    public final ActiveActivity activity;
    public final long sessionId;
    public final int index;

    public IndexedRunnable(FollowMePushHandler owner, ActiveActivity activity, long sessionId, int index) {
        this.owner = owner;
        this.activity = activity;
        this.sessionId = sessionId;
        this.index = index;
    }

    @Override
    public void run() {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.openFollowMeActivity(activity, sessionId, index != 1);
    }
}
