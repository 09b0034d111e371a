package app.linkup.setup;

import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;

/**
 * A step of the requirements flow run after an earlier one completed, as a CompletableSource that
 * runs it and completes. variant 0: the invites were loaded, so the controller moves on.
 */
public final class ControllerAction implements CompletableSource {
    public final LinkupStepController controller;
    public final int variant;

    public ControllerAction(LinkupStepController controller, int variant) {
        this.controller = controller;
        this.variant = variant;
    }

    @Override
    public void subscribe(CompletableObserver observer) {
        switch (variant) {
            default:
                controller.onInvitesLoaded().subscribe(observer);
        }
    }
}
