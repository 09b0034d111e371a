package app.device.details;

import app.provision.Intrinsics;
import functions.Function1;
import lambdas.Lambda;
import runtime.Unit;

public final class HomeErrorHandlerLambda extends Lambda implements Function1 {
    public final HomeDevicesPresenter presenter;

    public HomeErrorHandlerLambda(HomeDevicesPresenter _this) {
        super(1);
        this.presenter = _this;
    }

    @Override // functions.Function1
    public Object invoke(Object th) {
        Throwable error = (Throwable) th;
        // Errors from the apartment update stream are null-checked and then dropped. After an
        // error that stream delivers no further updates.
        Intrinsics.checkNotNullParameter(error, "error");
        return Unit.INSTANCE;
    }
}
