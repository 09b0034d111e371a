/*
 * Two Rx consumers that feed FollowMeRepository's subjects. Kind 0 forwards a follow-me
 * notification as is. Any other kind wraps an invitation list in a value notification for
 * invitationsSubject.
 */
package app.home2;

import kotlin.jvm.internal.Intrinsics;
import com.solvedor.com.data.model.followme.FollowMeInvitation;
import io.reactivex.Notification;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;
import java.util.Objects;
import io.reactivex.functions.Consumer;

public final class SubjectConsumer implements Consumer {
    public final int kind;
    public final FollowMeRepository owner;

    public SubjectConsumer(FollowMeRepository owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                FollowMeRepository this$0 = owner;
                Notification result = (Notification) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.followMesSubject.onNext(result);
                break;
            default:
                FollowMeRepository this$02 = owner;
                List result2 = (List) obj;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                BehaviorSubject<Notification<List<FollowMeInvitation>>> behaviorSubject = this$02.invitationsSubject;
                // A null list fails here with NullPointerException before the subject is touched,
                // because a Notification cannot carry a null value.
                Objects.requireNonNull(result2, "value is null");
                behaviorSubject.onNext(Notification.<List<FollowMeInvitation>>createOnNext(result2));
                break;
        }
    }
}
