package app.followme2;

import app.base.PresenterView;
import io.reactivex.functions.Action;

/**
 * Runs when a refresh or removal flow of FollowMePresenter2 ends, either way, and switches the
 * refreshing indicator off again (kind 5 of FollowMeConsumer switched it on). kind 1 is the only
 * variant the callers use.
 */
public final class LinkupFlowOwner implements Action {
    public final FollowMePresenter2 presenter;
    public final int kind;

    public LinkupFlowOwner(FollowMePresenter2 presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void run() {
        PresenterView view = this.presenter.view;
        if (view != null) {
            view.setRefreshing(false);
        }
    }
}
