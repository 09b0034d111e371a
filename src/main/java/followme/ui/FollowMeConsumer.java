/*
 * Single Rx Consumer class for the follow-me view model. The caseId fixed at construction chooses
 * what each accepted item does: case 0 shows a user pin, case 1 records a session id, and any
 * other id signals a refresh.
 */
package followme.ui;

import app.following.FollowOthersEvent;
import com.solvedor.com.data.model.followme.FollowMe;
import com.solvedor.com.data.model.user.User;

public final class FollowMeConsumer implements io.reactivex.functions.Consumer {
    public final int caseId;
    public final FollowMeViewModel viewModel;

    public FollowMeConsumer(FollowMeViewModel followMeViewModel, int i) {
        this.caseId = i;
        this.viewModel = followMeViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (caseId) {
            case 0:
                {
                    FollowMeViewModel viewModel = this.viewModel;
                    User user = (User) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    androidx.lifecycle.MutableLiveData<FollowOthersEvent> stateLiveData = viewModel.stateLiveData;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(user, "it");
                    // Uses setValue, so this consumer must run on the main thread; the User is
                    // wrapped unchanged in DisplayUserPin.
                    stateLiveData.setValue(new FollowOthersEvent.DisplayUserPin(user));
                    return;
                }
            case 1:
                {
                    FollowMeViewModel viewModel = this.viewModel;
                    FollowMe followMe = (FollowMe) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    // FollowMeFunction runs this for every session emitted by its concat. When
                    // both the stored copy and the fetched copy arrive, the fetched id, which
                    // comes later, is the one kept.
                    viewModel.activeFollowMeId = followMe.getId();
                    return;
                }
            default:
                {
                    FollowMeViewModel viewModel = this.viewModel;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    // The accepted item is ignored; TRUE is handed to refreshSignal's n.
                    viewModel.refreshSignal.n(Boolean.TRUE);
                    return;
                }
        }
    }
}
