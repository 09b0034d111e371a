/*
 * Callback that wraps each received list in a NotifyInvitedFollowers event and sets it on the view
 * model's stateLiveData. It uses setValue, so it must run on the main thread.
 */
package followme.ui;

import app.following.FollowOthersEvent;

import java.util.List;

public final class InvitedFollowersHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final FollowMeViewModel this$0;

    public InvitedFollowersHandler(FollowMeViewModel followMeViewModel) {
        super(1);
        this.this$0 = followMeViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        List it = (List) obj;
        androidx.lifecycle.MutableLiveData<FollowOthersEvent> stateLiveData = this.this$0.stateLiveData;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it, "it");
        stateLiveData.setValue(new FollowOthersEvent.NotifyInvitedFollowers(it));
        return kotlin.Unit.INSTANCE;
    }
}
