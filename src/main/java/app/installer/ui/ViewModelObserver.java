/*
 * A LiveData observer that copies values into the view model: kind 0 sets loading flags on
 * loadingFlag and any other kind posts errors to errorSubject. The constructor of
 * AgreementInstallViewModel uses kind 0 for the address loading flag and kind 1 for the address
 * selected-value stream.
 */
package app.installer.ui;

import followme.ui.BaseViewModel;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelObserver implements Observer {
    public final int kind;
    public final AgreementInstallViewModel viewModel;

    public ViewModelObserver(AgreementInstallViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    /** Kind 0 forwards a loading flag, any other kind forwards an error. */
    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                BaseViewModel target = viewModel;
                Boolean isLoading = (Boolean) value;
                Intrinsics.checkNotNullParameter(target, "this$0");
                // A null loading value is ignored, so loadingFlag keeps its previous state.
                // loadingFlag is written with setValue, so this must run on the main thread.
                if (isLoading != null) {
                    boolean loading = isLoading;
                    target.loadingFlag.setValue(loading);
                }
                return;
            }
            default: {
                BaseViewModel target = viewModel;
                Throwable error = (Throwable) value;
                Intrinsics.checkNotNullParameter(target, "this$0");
                // Any value, null included, is posted as an error; a value that is not a Throwable
                // fails on the cast above.
                target.errorSubject.postValue(error);
                return;
            }
        }
    }
}
