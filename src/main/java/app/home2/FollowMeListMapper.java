package app.home2;

import com.solvedor.com.data.model.followme.FollowMeInvitation;

import java.util.List;

import io.reactivex.Notification;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

/**
 * The flatMap step of FollowersLoader variant 0 over the user's own follow-me invitations
 * (accepted, then pending). Variant 1 publishes the list on the repository's invitations stream
 * and passes it on; other variants pass the list on unchanged.
 */
public final class FollowMeListMapper implements Function<List<FollowMeInvitation>, Single<List<FollowMeInvitation>>> {
    public final FollowMeRepository target;
    public final int variant;

    public FollowMeListMapper(FollowMeRepository target, int variant) {
        this.target = target;
        this.variant = variant;
    }

    @Override
    public Single<List<FollowMeInvitation>> apply(List<FollowMeInvitation> invitations) {
        Intrinsics.checkNotNullParameter(invitations, "invitations");
        if (variant == 1) {
            target.invitationsSubject.onNext(Notification.createOnNext(invitations));
        }
        return Single.just(invitations);
    }
}
