/*
 * Bound function reference to FollowMeViewModel.onInvitedFollowersReceived: each call casts the
 * argument to List, rejects null with an exception and forwards the list.
 */
package followme.ui;

import java.util.List;

public final class InvitedFollowersReference extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public InvitedFollowersReference(Object obj) {
        super(1, obj, FollowMeViewModel.class, "onInvitedFollowersReceived", "onInvitedFollowersReceived(Ljava/util/List;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        List list = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "p0");
        ((FollowMeViewModel) receiver).onInvitedFollowersReceived(list);
        return kotlin.Unit.INSTANCE;
    }
}
