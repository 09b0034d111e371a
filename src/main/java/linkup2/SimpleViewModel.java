/*
 * Holds the LinkupPresenter it is built with, after a null check, and adds nothing else to
 * BaseViewModel.
 */
package linkup2;

import app.linkup.setup.LinkupPresenter;
import followme.ui.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class SimpleViewModel extends BaseViewModel {
    public final LinkupPresenter useCase;

    public SimpleViewModel(LinkupPresenter useCase) {
        super();
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        this.useCase = useCase;
    }
}
