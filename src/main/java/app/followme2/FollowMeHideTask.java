/*
 * Action that hides the progress indicator on the FollowMePresenter2's view when a view is
 * attached; every kind value does the same thing.
 */
package app.followme2;

import base.BaseView;

import io.reactivex.functions.Action;

public final class FollowMeHideTask implements Action {
    public final int kind;
    public final FollowMePresenter2 presenter;

    public FollowMeHideTask(FollowMePresenter2 presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        // No kind changes the outcome; case 0 falls through into default.
        switch (kind) {
            case 0:
            default:
                BaseView view = presenter.view;
                if (view != null) {
                    view.showProgress(false);
                }
        }
    }
}
