/*
 * Completion action for an accepted follow-me refresh. It opens the follow-me screen for the
 * stored session on the stored activity, with the update-other flag false.
 */
package app.push;

import kotlin.jvm.internal.Intrinsics;
import app.compat.ActiveActivity;
import io.reactivex.functions.Action;

public final class FollowMeDismissTask implements Action {

    public final FollowMePushHandler owner;

    public final ActiveActivity activity;

    public final long sessionId;

    public FollowMeDismissTask(FollowMePushHandler owner, ActiveActivity activity, long sessionId) {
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
        int defaultValue = FollowMePushHandler.defaultValue;
        // False here and true in FollowMeSessionTask is the only difference between the confirm
        // path and the type 15 go-there path.
        owner.openFollowMeActivity(activity, sessionId, false);
    }
}
