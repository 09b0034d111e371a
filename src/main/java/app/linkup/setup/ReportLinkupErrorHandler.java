/*
 * Error callback that forwards the linkup error it receives to the LinkupPresenter's
 * reportLinkupError. The toString result is discarded, and a null error throws before anything is
 * reported.
 */
package app.linkup.setup;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ReportLinkupErrorHandler extends Lambda implements Function1 {
    public final LinkupPresenter presenter;

    public ReportLinkupErrorHandler(LinkupPresenter linkupPresenter) {
        super(1);
        this.presenter = linkupPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object th) {
        Throwable linkupError = (Throwable) th;
        Intrinsics.checkNotNullParameter(linkupError, "linkupError");
        linkupError.toString();
        this.presenter.reportLinkupError(linkupError);
        return Unit.INSTANCE;
    }
}
