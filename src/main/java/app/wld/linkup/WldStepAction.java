/*
 * Runs one of two presenter actions, chosen by kind. Kind 0 posts progress value 4 to the view
 * events, and any other kind posts the Cancelled scan state.
 */
package app.wld.linkup;

import linkup.ScanState;

import io.reactivex.functions.Action;

import app.linkup.setup.LinkupStateStore;

import kotlin.jvm.internal.Intrinsics;

public final class WldStepAction implements Action {
    public final int kind;
    public final WldLinkupPresenter owner;

    public WldStepAction(WldLinkupPresenter owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                WldLinkupPresenter owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.viewEvents.postProgress(4);
                break;
            default:
                WldLinkupPresenter owner2 = this.owner;
                Intrinsics.checkNotNullParameter(owner2, "this$0");
                LinkupStateStore viewEvents = owner2.viewEvents;
                ScanState.Cancelled cancelled = ScanState.Cancelled.INSTANCE;
                // Every non-zero kind posts the same shared Cancelled instance.
                viewEvents.events.post(cancelled);
                break;
        }
    }
}
