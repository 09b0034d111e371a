/*
 * An RxJava Action bound to a LinkupPresenter. Kind 0 sets the view's loading flag to true and
 * then pushes ScanState.Cancelled onto the state store's action stream. Any other kind only logs a
 * 10000 ms wait through the presenter's SenseLogger.
 */
package app.linkup.setup;

import linkup.ScanState;

public final class DelayedAction implements io.reactivex.functions.Action {

    public final int kind;
    public final LinkupPresenter owner;

    public DelayedAction(LinkupPresenter linkupPresenter, int i) {
        this.kind = i;
        this.owner = linkupPresenter;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                LinkupPresenter this$0 = this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.viewEvents.loadingSubject.onNext(Boolean.TRUE);
                LinkupStateStore linkupStateStore = this$0.viewEvents;
                ScanState.Cancelled cancelled = ScanState.Cancelled.INSTANCE;
                linkupStateStore.actionSubject.onNext(cancelled);
                return;
            default:
                LinkupPresenter this$02 = this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.localLog.logWait(10000L);
                return;
        }
    }
}
