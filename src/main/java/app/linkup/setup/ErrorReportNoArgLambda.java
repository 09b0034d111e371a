package app.linkup.setup;

import functions.AddressClickHandler;
import lambdas.Lambda;
import runtime.Unit;

/**
 * Each invocation posts the error captured at construction to the presenter's view events. It
 * takes no argument.
 */
public final class ErrorReportNoArgLambda extends Lambda implements AddressClickHandler {
    public final Throwable error;
    public final LinkupPresenter presenter;

    public ErrorReportNoArgLambda(LinkupPresenter _this, Throwable th) {
        super(0);
        this.presenter = _this;
        this.error = th;
    }

    @Override // functions.AddressClickHandler
    public Object invoke() {
        this.presenter.viewEvents.postError(this.error);
        return Unit.INSTANCE;
    }
}
