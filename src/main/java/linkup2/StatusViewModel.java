package linkup2;

import androidx.lifecycle.ViewModel;

import app.installer.DeviceLinkupPresenter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Plain ViewModel rather than BaseViewModel, so it has no errorEvent. It only holds the presenter.
 */
public final class StatusViewModel extends ViewModel {
    public final DeviceLinkupPresenter useCase;

    public StatusViewModel(DeviceLinkupPresenter useCase) {
        super();
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        this.useCase = useCase;
    }
}
