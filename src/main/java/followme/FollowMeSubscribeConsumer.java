package followme;

import app.following.FollowOthersEvent;
import com.solvedor.com.data.model.user.User;
import followme.ui.FollowMeViewModel;

/**
 * caseId 0 runs when the signed-in user is loaded, before the follow-me lookups are subscribed:
 * the user's pin is shown on the map and the loading state is raised. Any other value only raises
 * the loading state.
 */
public final class FollowMeSubscribeConsumer implements io.reactivex.functions.Consumer {
    public final int caseId;
    public final FollowMeViewModel viewModel;

    public FollowMeSubscribeConsumer(FollowMeViewModel followMeViewModel, int i) {
        this.caseId = i;
        this.viewModel = followMeViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseId) {
            case 0:
                {
                    FollowMeViewModel viewModel = this.viewModel;
                    User user = (User) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    if (user != null) {
                        viewModel.stateLiveData.setValue(new FollowOthersEvent.DisplayUserPin(user));
                    }
                    viewModel.showLoading();
                    return;
                }
            default:
                this.viewModel.showLoading();
                return;
        }
    }
}
