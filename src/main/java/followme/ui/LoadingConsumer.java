package followme.ui;

/**
 * Every caseId shows loading and the consumed value is ignored, so caseId only distinguishes where
 * the consumer was built.
 */
public final class LoadingConsumer implements ri.f_2 {
    public final int caseId;
    public final BaseViewModel viewModel;

    public LoadingConsumer(BaseViewModel baseViewModel, int i) {
        this.caseId = i;
        this.viewModel = baseViewModel;
    }

    @Override
    public final void d(Object obj) {
        switch (caseId) {
            case 0:
                {
                    BaseViewModel viewModel = this.viewModel;
                    a5.c_2.p(viewModel, "this$0");
                    viewModel.showLoading();
                    return;
                }
            default:
                {
                    BaseViewModel viewModel = this.viewModel;
                    a5.c_2.p(viewModel, "this$0");
                    viewModel.showLoading();
                    return;
                }
        }
    }
}
