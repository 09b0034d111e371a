package followme;

import followme.ui.FollowMeViewModel;

/**
 * Error hook of the follow-me streams. caseId 3 ends the loading state of the session stream (the
 * error itself reaches errorHandler through the subscriber). Any other value also forwards the
 * error to errorSubject.
 */
public final class FollowMeErrorConsumer implements io.reactivex.functions.Consumer {
    public final int caseId;
    public final FollowMeViewModel viewModel;

    public FollowMeErrorConsumer(FollowMeViewModel followMeViewModel, int i) {
        this.caseId = i;
        this.viewModel = followMeViewModel;
    }

    @Override
    public final void accept(Object obj) {
        FollowMeViewModel viewModel = this.viewModel;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
        switch (this.caseId) {
            case 3:
                viewModel.hideLoading();
                return;
            default:
                viewModel.hideLoading();
                viewModel.errorSubject.postValue((Throwable) obj);
                return;
        }
    }
}
