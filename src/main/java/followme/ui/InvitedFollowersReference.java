package followme.ui;

import java.util.List;

/**
 * Bound reference that hands each list to onInvitedFollowersReceived on the view model given.
 */
public final class InvitedFollowersReference extends bk.h_2 implements ak.l_2 {
    public InvitedFollowersReference(Object obj) {
        super(1, obj, FollowMeViewModel.class, "onInvitedFollowersReceived", "onInvitedFollowersReceived(Ljava/util/List;)V", 0);
    }

    @Override
    public Object j(Object obj) {
        List list = (List) obj;
        a5.c_2.p(list, "p0");
        ((FollowMeViewModel) r).onInvitedFollowersReceived(list);
        return qj.n_2.a;
    }
}
