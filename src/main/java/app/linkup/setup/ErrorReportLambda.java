/*
 * Error callback that only null-checks the error it receives and does nothing else with it.
 * Instead it posts the error captured at construction to the LinkupPresenter's view events, so the
 * view sees the earlier failure rather than the new one.
 */
package app.linkup.setup;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ErrorReportLambda extends Lambda implements Function1 {
    public final Throwable error;
    public final LinkupPresenter presenter;

    public ErrorReportLambda(LinkupPresenter _this, Throwable th) {
        super(1);
        this.presenter = _this;
        this.error = th;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object th) {
        Throwable it = (Throwable) th;
        Intrinsics.checkNotNullParameter(it, "it");
        this.presenter.viewEvents.postError(this.error);
        return Unit.INSTANCE;
    }
}
