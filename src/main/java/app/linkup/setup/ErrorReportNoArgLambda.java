/*
 * No-argument callback that posts the error captured at construction to the LinkupPresenter's view
 * events. It makes the same report as ErrorReportLambda, for a place that passes no argument.
 */
package app.linkup.setup;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ErrorReportNoArgLambda extends Lambda implements Function0 {
    public final Throwable error;
    public final LinkupPresenter presenter;

    public ErrorReportNoArgLambda(LinkupPresenter _this, Throwable th) {
        super(0);
        this.presenter = _this;
        this.error = th;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        this.presenter.viewEvents.postError(this.error);
        return Unit.INSTANCE;
    }
}
