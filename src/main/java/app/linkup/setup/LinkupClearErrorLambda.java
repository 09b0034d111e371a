/*
 * No-argument callback that calls the LinkupPresenter's reportLinkupError with null in place of an
 * error, then returns Unit.
 */
package app.linkup.setup;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class LinkupClearErrorLambda extends Lambda implements Function0 {
    public final LinkupPresenter presenter;

    public LinkupClearErrorLambda(LinkupPresenter linkupPresenter) {
        super(0);
        this.presenter = linkupPresenter;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        this.presenter.reportLinkupError(null);
        return Unit.INSTANCE;
    }
}
