package app.linkup.setup;

import functions.AddressClickHandler;
import lambdas.Lambda;
import runtime.Unit;

public final class LinkupClearErrorLambda extends Lambda implements AddressClickHandler {
    public final LinkupPresenter presenter;

    public LinkupClearErrorLambda(LinkupPresenter linkupPresenter) {
        super(0);
        this.presenter = linkupPresenter;
    }

    @Override // functions.AddressClickHandler
    public Object invoke() {
        // Passes null to the presenter, where LinkupErrorHandler always passes a non-null error.
        this.presenter.reportLinkupError(null);
        return Unit.INSTANCE;
    }
}
