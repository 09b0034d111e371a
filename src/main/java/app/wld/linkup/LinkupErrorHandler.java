package app.wld.linkup;

import java.util.Objects;

import linkup.ScanState;

/**
 * Pairing failure path. It sends the failure log, then posts Failed carrying the same error to the
 * view.
 */
public final class LinkupErrorHandler extends bk.h_2 implements ak.l_2 {
    @Override
    public Object j(Object p0) {
        Throwable error = (Throwable) p0;
        a5.c_2.p(error, "p0");
        WldLinkupPresenter presenter = (WldLinkupPresenter) this.r;
        Objects.toString(error);
        presenter.sendLinkupLog(false);
        presenter.viewEvents.postAction(new ScanState.Failed(error));
        return qj.n_2.a;
    }

    public LinkupErrorHandler(Object obj) {
        super(1, obj, WldLinkupPresenter.class, "onLinkupError", "onLinkupError(Ljava/lang/Throwable;)V", 0);
    }
}
