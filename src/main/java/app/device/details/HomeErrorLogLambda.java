/*
 * Error callback for HomeDevicesPresenter's home-completion stream and home stream. It checks that
 * the error is non-null and returns Unit, leaving the holder view unchanged while the failed
 * stream terminates.
 */
package app.device.details;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class HomeErrorLogLambda extends Lambda implements Function1 {
    public final HomeDevicesPresenter presenter;

    public HomeErrorLogLambda(HomeDevicesPresenter _this) {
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
