package followme.ui;

import app.following.FollowOthersEvent;

import java.util.List;

/**
 * Posts the list as a NotifyInvitedFollowers event. Unlike onInvitedFollowersReceived, it leaves
 * screenState and itemsLiveData untouched.
 */
public final class InvitedFollowersHandler extends bk.i implements ak.l_2 {
    public final FollowMeViewModel this$0;

    public InvitedFollowersHandler(FollowMeViewModel followMeViewModel) {
        super(1);
        this.this$0 = followMeViewModel;
    }

    @Override
    public Object j(Object obj) {
        List it = (List) obj;
        androidx.lifecycle.t_2<FollowOthersEvent> stateLiveData = this.this$0.stateLiveData;
        a5.c_2.o(it, "it");
        stateLiveData.p(new FollowOthersEvent.NotifyInvitedFollowers(it));
        return qj.n_2.a;
    }
}
