/*
 * Completion callback used by WldLinkupPresenter.showError: once the reconnect attempt has ended,
 * it starts pairing again through startPairing, whatever $rxError holds.
 */
package app.wld.linkup;

import java.util.Objects;

public final class LinkupLogTask extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Throwable $rxError;
    public final WldLinkupPresenter this$0;

    public LinkupLogTask(Throwable th, WldLinkupPresenter wldLinkupPresenter) {
        super(0);
        this.$rxError = th;
        this.this$0 = wldLinkupPresenter;
    }

    @Override
    public Object invoke() {
        Objects.toString(this.$rxError);
        this.this$0.startPairing();
        return kotlin.Unit.INSTANCE;
    }
}
