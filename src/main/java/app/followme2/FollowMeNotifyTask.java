/*
 * Completion action for a follow-me stop request: it sends the attached view an IdEvent carrying
 * the follow-me id, and does nothing when there is no view.
 */
package app.followme2;

import events.IdEvent;

import io.reactivex.functions.Action;

public final class FollowMeNotifyTask implements Action {
    public final int followMeId;
    public final FollowMePresenter presenter;

    public FollowMeNotifyTask(FollowMePresenter presenter, int followMeId) {
        this.presenter = presenter;
        this.followMeId = followMeId;
    }

    @Override
    public final void run() {
        if (this.presenter.view != null) {
            this.presenter.view.handleEvent(new IdEvent(followMeId, 0));
        }
    }
}
