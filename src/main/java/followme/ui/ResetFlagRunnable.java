package followme.ui;

/**
 * Every caseId hides loading, so caseId only tells call sites apart. isLoading ends false
 * whichever branch runs.
 */
public final class ResetFlagRunnable implements ri.a_2 {
    public final int caseId;
    public final BaseViewModel viewModel;

    public ResetFlagRunnable(BaseViewModel baseViewModel, int i) {
        this.caseId = i;
        this.viewModel = baseViewModel;
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 0:
                {
                    BaseViewModel viewModel = this.viewModel;
                    a5.c_2.p(viewModel, "this$0");
                    viewModel.hideLoading();
                    return;
                }
            default:
                {
                    BaseViewModel viewModel = this.viewModel;
                    a5.c_2.p(viewModel, "this$0");
                    viewModel.hideLoading();
                    return;
                }
        }
    }
}
