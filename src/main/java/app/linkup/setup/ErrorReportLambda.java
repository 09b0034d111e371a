package app.linkup.setup;

import app.provision.Intrinsics;
import functions.Function1;
import lambdas.Lambda;
import runtime.Unit;

/**
 * Null-checks the argument but posts the error captured at construction, not the one passed to
 * invoke.
 */
public final class ErrorReportLambda extends Lambda implements Function1 {
    public final Throwable error;
    public final LinkupPresenter presenter;

    public ErrorReportLambda(LinkupPresenter _this, Throwable th) {
        super(1);
        this.presenter = _this;
        this.error = th;
    }

    @Override // functions.Function1
    public Object invoke(Object th) {
        Throwable it = (Throwable) th;
        Intrinsics.checkNotNullParameter(it, "it");
        this.presenter.viewEvents.postError(this.error);
        return Unit.INSTANCE;
    }
}
