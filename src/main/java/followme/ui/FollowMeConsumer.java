package followme.ui;

import app.following.FollowOthersEvent;
import com.solvedor.com.data.model.followme.FollowMe;
import com.solvedor.com.data.model.user.User;

/**
 * caseId 0 posts the current user, 1 records the active follow-me id, and any other value raises
 * refreshSignal.
 */
public final class FollowMeConsumer implements ri.f_2 {
    public final int caseId;
    public final FollowMeViewModel viewModel;

    public FollowMeConsumer(FollowMeViewModel followMeViewModel, int i) {
        this.caseId = i;
        this.viewModel = followMeViewModel;
    }

    @Override
    public final void d(Object obj) {
        switch (caseId) {
            case 0:
                {
                    FollowMeViewModel viewModel = this.viewModel;
                    User user = (User) obj;
                    a5.c_2.p(viewModel, "this$0");
                    androidx.lifecycle.t_2<FollowOthersEvent> stateLiveData = viewModel.stateLiveData;
                    a5.c_2.o(user, "it");
                    stateLiveData.p(new FollowOthersEvent.CurrentUser(user));
                    return;
                }
            // Each emitted FollowMe overwrites activeFollowMeId, so the last one seen wins.
            case 1:
                {
                    FollowMeViewModel viewModel = this.viewModel;
                    FollowMe followMe = (FollowMe) obj;
                    a5.c_2.p(viewModel, "this$0");
                    viewModel.activeFollowMeId = followMe.getId();
                    return;
                }
            // The consumed value is ignored here. Only the TRUE signal is sent.
            default:
                {
                    FollowMeViewModel viewModel = this.viewModel;
                    a5.c_2.p(viewModel, "this$0");
                    viewModel.refreshSignal.n(Boolean.TRUE);
                    return;
                }
        }
    }
}
