/*
 * Rx Consumer that ignores the item it receives. Both case 0 and any other caseId call showLoading
 * on the view model, which posts true to isLoading. Because showLoading uses postValue, it can be
 * used from background threads.
 */
package followme.ui;

public final class LoadingConsumer implements io.reactivex.functions.Consumer {
    public final int caseId;
    public final BaseViewModel viewModel;

    public LoadingConsumer(BaseViewModel baseViewModel, int i) {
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
                    viewModel.showLoading();
                    return;
                }
            default:
                {
                    BaseViewModel viewModel = this.viewModel;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    viewModel.showLoading();
                    return;
                }
        }
    }
}
