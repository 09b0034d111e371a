package followme;

import followme.ui.FollowMeViewModel;

/**
 * Completion hook of the follow-me session stream. caseId 1 ends the loading state; when the
 * stream completed without any session, the screen falls back to its followers state. Any other
 * value only ends the loading state.
 */
public final class FollowMeAction implements io.reactivex.functions.Action {
    public final int caseId;
    public final FollowMeViewModel viewModel;

    public FollowMeAction(FollowMeViewModel followMeViewModel, int i) {
        this.caseId = i;
        this.viewModel = followMeViewModel;
    }

    @Override
    public final void run() {
        FollowMeViewModel viewModel = this.viewModel;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
        switch (this.caseId) {
            case 1:
                viewModel.hideLoading();
                // No active session was emitted: leave state 2 so the followers state shows again.
                if (viewModel.activeFollowMeId == null && viewModel.screenState == 2) {
                    viewModel.screenState = 0;
                }
                return;
            default:
                viewModel.hideLoading();
                return;
        }
    }
}
