/*
 * Confirm action for the dialogs opened from push messages, chosen by kind. Kind 0 sends a stop
 * request for the follow-me; the request is counted in the presenter's progress and tracked in
 * stopSubscription. Kind 1 and every other kind post a ToggleEvent for the id to the view of the
 * matching presenter type.
 */
package app.followme2;

import io.reactivex.internal.operators.completable.CompletableDoFinally;

import io.reactivex.disposables.Disposable;

import events.ToggleEvent;

import io.reactivex.Completable;

public final class FollowMeTask implements Runnable {
    // selects which of the three callbacks this task performs
    public final int kind;
    /**
     * Cast according to kind inside run: a FollowMePresenter for kinds 0 and 1, and a
     * FollowMePresenter2 for any other kind.
     */
    public final Object target;
    public final int followMeId;

    public FollowMeTask(Object target, int followMeId, int kind) {
        this.kind = kind;
        this.target = target;
        this.followMeId = followMeId;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                {
                    FollowMePresenter presenter = (FollowMePresenter) target;
                    // Cancels an earlier stop request that is still running, so only the latest
                    // one stays live.
                    presenter.removeSubscription(presenter.stopSubscription);
                    Completable stopTask = presenter.followMeRepository.followMeWebSource
                            .stopFollowMe(followMeId)
                            .doOnSubscribe(new FollowMeLoadingConsumer(presenter, 1));
                    // Lowers the progress counter on completion, error or dispose.
                    Completable finishedTask = new CompletableDoFinally(stopTask, new FollowMeLoadingTask(presenter, 1));
                    Disposable subscription =
                            finishedTask.subscribe(new FollowMeNotifyTask(presenter, followMeId), presenter.errorHandler);
                    presenter.stopSubscription = subscription;
                    presenter.disposables.add(subscription);
                    return;
                }
            case 1:
                {
                    FollowMePresenter presenter = (FollowMePresenter) target;
                    presenter.view.handleEvent(new ToggleEvent(true, followMeId));
                    return;
                }
            default:
                {
                    FollowMePresenter2 presenter = (FollowMePresenter2) target;
                    presenter.view.handleEvent(new ToggleEvent(true, followMeId));
                    return;
                }
        }
    }
}
