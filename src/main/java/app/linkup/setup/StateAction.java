/*
 * An RxJava Action whose kind picks one small effect on the presenter. Kind 0 posts progress step
 * 2, and kind 2 logs a 10000 ms wait. Kind 1 and every kind from 3 up set the view's loading flag
 * to true.
 */
package app.linkup.setup;

public final class StateAction implements io.reactivex.functions.Action {

    public final int kind;
    public final LinkupPresenter owner;

    public StateAction(LinkupPresenter linkupPresenter, int i) {
        this.kind = i;
        this.owner = linkupPresenter;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                LinkupPresenter this$0 = this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.viewEvents.postProgress(2);
                return;
            case 1:
                LinkupPresenter this$02 = this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.viewEvents.loadingSubject.onNext(Boolean.TRUE);
                return;
            case 2:
                LinkupPresenter this$03 = this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$03, "this$0");
                this$03.localLog.logWait(10000L);
                return;
            // Kinds 3 and above land here and repeat kind 1, so either value raises the loading
            // flag.
            default:
                LinkupPresenter this$04 = this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$04, "this$0");
                this$04.viewEvents.loadingSubject.onNext(Boolean.TRUE);
                return;
        }
    }
}
