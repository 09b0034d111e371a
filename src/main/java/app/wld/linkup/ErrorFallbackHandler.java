package app.wld.linkup;

/**
 * When confirmation fails, a NullPointerException or rememberUser leaves the flow. Any other error
 * is posted to the view.
 */
public final class ErrorFallbackHandler extends bk.i implements ak.l_2 {
    public final boolean $rememberUser;
    public final WldLinkupPresenter this$0;

    public ErrorFallbackHandler(boolean rememberUser, WldLinkupPresenter wldLinkupPresenter) {
        super(1);
        this.$rememberUser = rememberUser;
        this.this$0 = wldLinkupPresenter;
    }

    @Override
    public Object j(Object obj) {
        Throwable th = (Throwable) obj;
        a5.c_2.p(th, "it");
        if ((th instanceof NullPointerException) || this.$rememberUser) {
            this.this$0.resumeFlow();
        } else {
            this.this$0.viewEvents.postError(th);
        }
        return qj.n_2.a;
    }
}
