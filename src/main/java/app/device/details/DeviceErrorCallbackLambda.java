/*
 * Error callback bound to a HomeUserRightsPresenter. It rejects a null error, then shows the
 * exception on the presenter's view if one is attached, casting that view to ErrorView. It always
 * returns Unit.
 */
package app.device.details;

import app.presentation.ErrorView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DeviceErrorCallbackLambda extends Lambda implements Function1 {
    public final HomeUserRightsPresenter presenter;

    public DeviceErrorCallbackLambda(HomeUserRightsPresenter _this) {
        super(1);
        this.presenter = _this;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object th) {
        Throwable error = (Throwable) th;
        Intrinsics.checkNotNullParameter(error, "error");
        if (this.presenter.view != null) {
            ((ErrorView) this.presenter.view).showException(error);
        }
        return Unit.INSTANCE;
    }
}
