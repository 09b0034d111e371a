/*
 * Go-there action for type 15 follow-me pushes. It opens the follow-me screen for the stored
 * session on the stored activity with the update-other flag true, where FollowMeDismissTask passes
 * false.
 */
package app.push;

import kotlin.jvm.internal.Intrinsics;
import app.compat.ActiveActivity;

public final class FollowMeSessionTask implements Runnable {

    public final FollowMePushHandler owner;

    public final ActiveActivity activity;

    public final long sessionId;


    public FollowMeSessionTask(FollowMePushHandler owner, ActiveActivity activity, long sessionId) {
        this.owner = owner;
        this.activity = activity;
        this.sessionId = sessionId;
    }

    @Override
    public final void run() {
        FollowMePushHandler owner = this.owner;
        ActiveActivity activity = this.activity;
        long sessionId = this.sessionId;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.openFollowMeActivity(activity, sessionId, true);
    }
}
