/*
 * Error callback for the MDU update trigger stream in HomeDevicesPresenter. It only rejects a null
 * error and returns Unit, so a failure ends that stream without any change to the view.
 */
package app.device.details;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class HomeErrorHandlerLambda extends Lambda implements Function1 {
    public final HomeDevicesPresenter presenter;

    public HomeErrorHandlerLambda(HomeDevicesPresenter _this) {
        super(1);
        this.presenter = _this;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object th) {
        Throwable error = (Throwable) th;
        Intrinsics.checkNotNullParameter(error, "error");
        return Unit.INSTANCE;
    }
}
