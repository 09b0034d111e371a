/*
 * Error callback for the chain built in startPairing, bound to a WldLinkupPresenter receiver under
 * the onLinkupError reference name. Any error sends the link-up log marked as failed, then posts
 * ScanState.Failed carrying that error to viewEvents.
 */
package app.wld.linkup;

import java.util.Objects;

import linkup.ScanState;

public final class LinkupErrorHandler extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    @Override
    public Object invoke(Object p0) {
        Throwable error = (Throwable) p0;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "p0");
        WldLinkupPresenter presenter = (WldLinkupPresenter) this.receiver;
        Objects.toString(error);
        presenter.sendLinkupLog(false);
        presenter.viewEvents.postAction(new ScanState.Failed(error));
        return kotlin.Unit.INSTANCE;
    }

    public LinkupErrorHandler(Object obj) {
        super(1, obj, WldLinkupPresenter.class, "onLinkupError", "onLinkupError(Ljava/lang/Throwable;)V", 0);
    }
}
