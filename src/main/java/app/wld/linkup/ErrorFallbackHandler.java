/*
 * Error callback for the resident-confirmation chain in WldLinkupPresenter.setLoading, which
 * either resumes the flow quietly or hands the error to the view.
 */
package app.wld.linkup;

public final class ErrorFallbackHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final boolean $rememberUser;
    public final WldLinkupPresenter this$0;

    public ErrorFallbackHandler(boolean rememberUser, WldLinkupPresenter wldLinkupPresenter) {
        super(1);
        this.$rememberUser = rememberUser;
        this.this$0 = wldLinkupPresenter;
    }

    @Override
    public Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "it");
        // A NullPointerException, or any error while $rememberUser is true, resumes the flow; for
        // example a network failure with $rememberUser false goes to postError instead.
        if ((th instanceof NullPointerException) || this.$rememberUser) {
            this.this$0.resumeFlow();
        } else {
            this.this$0.viewEvents.postError(th);
        }
        return kotlin.Unit.INSTANCE;
    }
}
