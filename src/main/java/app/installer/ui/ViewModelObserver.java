package app.installer.ui;

import followme.ui.BaseViewModel;

/**
 * One observer class serves two sources. The kind passed at construction fixes which branch runs.
 */
public final class ViewModelObserver implements androidx.lifecycle.u_2 {
    public final int kind;
    public final AgreementInstallViewModel viewModel;

    public ViewModelObserver(AgreementInstallViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    /** Kind 0 forwards a loading flag, any other kind forwards an error. */
    @Override
    public final void o(Object value) {
        switch (kind) {
            case 0: {
                BaseViewModel target = viewModel;
                // The value must be a Boolean for kind 0 and a Throwable for any other kind; a
                // wrong type fails the cast.
                Boolean isLoading = (Boolean) value;
                a5.c_2.p(target, "this$0");
                // A null loading value is dropped and the flag keeps its last value.
                if (isLoading != null) {
                    boolean loading = isLoading;
                    target.loadingFlag.p(loading);
                }
                return;
            }
            default: {
                BaseViewModel target = viewModel;
                Throwable error = (Throwable) value;
                a5.c_2.p(target, "this$0");
                // The error is forwarded unchecked, so a null value is passed on as well.
                target.errorSubject.n(error);
                return;
            }
        }
    }
}
