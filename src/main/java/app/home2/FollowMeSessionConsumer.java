/*
 * Saves follow-me sessions into FollowMeRepository's storage as Rx consumers. Kind 0 first copies
 * the user's display name and avatar onto the session; any other kind saves the item as given.
 */
package app.home2;

import kotlin.jvm.internal.Intrinsics;
import com.solvedor.com.data.model.followme.FollowMe;
import com.solvedor.com.data.model.user.User;
import io.reactivex.functions.Consumer;

public final class FollowMeSessionConsumer implements Consumer {
    public final int kind;
    public final FollowMeRepository owner;

    public FollowMeSessionConsumer(FollowMeRepository owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                FollowMeRepository this$0 = owner;
                FollowMe session = (FollowMe) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(session, "session");
                User user = session.getUser();
                // With no user attached, the name and avatar keep whatever the session already
                // held, and the session is still saved.
                if (user != null) {
                    session.setUserName(user.getDisplayName());
                    session.setUserAvatar(user.getAvatarUrl());
                }
                this$0.followMeStorage.saveFollowMe(session);
                break;
            default:
                FollowMeRepository this$02 = owner;
                FollowMe result = (FollowMe) obj;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // Used for each item of a fetched list in FollowMeEventConsumer kind 1; no user
                // fields are copied here.
                this$02.followMeStorage.saveFollowMe(result);
                break;
        }
    }
}
