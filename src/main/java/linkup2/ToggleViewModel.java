package linkup2;

import app.livedata.OneShotLiveData;
import app.installer.DeviceLinkupPresenter;
import followme.ui.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class ToggleViewModel extends BaseViewModel {
    public final DeviceLinkupPresenter useCase;
    /** The same link-up use case, under the name the start action reads. */
    public final DeviceLinkupPresenter flow;
    public final OneShotLiveData<Boolean> enabledState;

    public ToggleViewModel(DeviceLinkupPresenter useCase) {
        super();
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        this.useCase = useCase;
        this.flow = useCase;
        this.enabledState = new OneShotLiveData<>();
        // The value starts as false via setValue, so this constructor must run on the main thread.
        this.enabledState.setValue(Boolean.FALSE);
    }
}
