package app.wld.linkup;

import java.util.Objects;

/**
 * Runs after the reconnect in showError and starts a new pairing attempt. The stored error is not
 * forwarded.
 */
public final class LinkupLogTask extends bk.i implements ak.a_2 {
    public final Throwable $rxError;
    public final WldLinkupPresenter this$0;

    public LinkupLogTask(Throwable th, WldLinkupPresenter wldLinkupPresenter) {
        super(0);
        this.$rxError = th;
        this.this$0 = wldLinkupPresenter;
    }

    @Override
    public Object b() {
        Objects.toString(this.$rxError);
        this.this$0.startPairing();
        return qj.n_2.a;
    }
}
