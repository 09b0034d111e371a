package app.linkup.setup;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Action;

/**
 * A step of the requirements flow run after an earlier one completed, as a CompletableSource that
 * runs it and completes. variant 0: the invites were loaded, so the controller moves on.
 */
public final class ControllerAction implements CompletableSource, Action {
    public final LinkupStepController controller;
    public final int variant;

    public ControllerAction(LinkupStepController controller, int variant) {
        this.controller = controller;
        this.variant = variant;
    }

    @Override
    public void run() {
        switch (variant) {
            default:
                controller.onInvitesLoaded();
        }
    }

    @Override
    public void subscribe(CompletableObserver observer) {
        Completable.fromAction(this).subscribe(observer);
    }
}
