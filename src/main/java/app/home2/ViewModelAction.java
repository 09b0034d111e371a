/*
 * Two Rx actions for FollowMeRepository. Kind 0 clears the loading flag by emitting false; any
 * other kind calls the follow-me DAO's deleteLocal.
 */
package app.home2;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Action;

public final class ViewModelAction implements Action {
    public final int kind;
    public final FollowMeRepository owner;

    public ViewModelAction(FollowMeRepository owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                FollowMeRepository this$0 = owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.isLoadingSubject.onNext(Boolean.FALSE);
                break;
            default:
                FollowMeRepository this$02 = owner;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // FollowMeEventConsumer kind 1 attaches this to the save pass whose subscription
                // first marked rows LOCAL.
                this$02.followMeDao.deleteLocal();
                break;
        }
    }
}
