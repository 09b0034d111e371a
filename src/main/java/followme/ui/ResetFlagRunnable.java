/*
 * Rx Action whose run calls hideLoading on the view model for both case 0 and every other caseId.
 * applyLoadingToCompletable uses case 0 as its completion hook.
 */
package followme.ui;

public final class ResetFlagRunnable implements io.reactivex.functions.Action {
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
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    viewModel.hideLoading();
                    return;
                }
            default:
                {
                    BaseViewModel viewModel = this.viewModel;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    viewModel.hideLoading();
                    return;
                }
        }
    }
}
