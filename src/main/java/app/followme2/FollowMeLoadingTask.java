/*
 * Finally action that takes one finished request off a FollowMePresenter's loading counter,
 * undoing one FollowMeLoadingConsumer call; the indicator hides once no request is left. Every
 * kind does the same thing.
 */
package app.followme2;

import io.reactivex.functions.Action;

public final class FollowMeLoadingTask implements Action {
    public final int kind;
    public final FollowMePresenter presenter;

    public FollowMeLoadingTask(FollowMePresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                presenter.updateLoading(false);
                return;
            default:
                presenter.updateLoading(false);
                return;
        }
    }
}
