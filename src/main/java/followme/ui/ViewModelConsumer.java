/*
 * Rx Consumer whose caseId chooses the loading action and ignores the received item. Case 0 posts
 * true to loadingFlag, case 1 calls showLoading, and case 2 and any other id call hideLoading.
 * applyLoadingToObservable uses case 0; applyLoadingToCompletable uses case 1 on subscribe and
 * case 2 on completion or error.
 */
package followme.ui;

public final class ViewModelConsumer implements io.reactivex.functions.Consumer {
    public final int caseId;
    public final BaseViewModel viewModel;

    public ViewModelConsumer(BaseViewModel baseViewModel, int i) {
        this.caseId = i;
        this.viewModel = baseViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (caseId) {
            case 0:
                {
                    BaseViewModel viewModel = this.viewModel;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    // Only loadingFlag changes here; isLoading is left as it is.
                    viewModel.loadingFlag.postValue(Boolean.TRUE);
                    return;
                }
            case 1:
                {
                    BaseViewModel viewModel = this.viewModel;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    viewModel.showLoading();
                    return;
                }
            case 2:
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
