/*
 * An RxJava Action for the presenter. Kind 0 logs a 10000 ms wait on the presenter's SenseLogger,
 * and any other kind flushes the presenter's linkupLogger.
 */
package app.linkup.setup;

public final class RetryAction implements io.reactivex.functions.Action {

    public final int kind;
    public final LinkupPresenter owner;

    public RetryAction(LinkupPresenter linkupPresenter, int i) {
        this.kind = i;
        this.owner = linkupPresenter;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                LinkupPresenter this$0 = this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.localLog.logWait(10000L);
                return;
            default:
                LinkupPresenter this$02 = this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.linkupLogger.flush();
                return;
        }
    }
}
