/*
 * Consumer for FollowMePresenter2 results. Kind 0 shows a throwable on the view, and any other
 * kind takes an updated follow-me and ends the view's refreshing state. Nothing is shown while the
 * presenter has no view.
 */
package app.followme2;

import base.BaseView;

import com.solvedor.com.data.model.followme.FollowMe;

import io.reactivex.functions.Consumer;

public final class FollowMeUpdateConsumer implements Consumer<Object> {

    // 0 handles errors, any other value handles the updated follow-me
    public final int kind;
    public final FollowMePresenter2 presenter;

    public FollowMeUpdateConsumer(FollowMePresenter2 presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final void accept(Object object) {
        switch (kind) {
            case 0:
                {
                    Throwable e = (Throwable) object;
                    BaseView view = presenter.view;
                    if (view != null) {
                        view.showError(e);
                    }
                    return;
                }
            default:
                {
                    // The cast requires a FollowMe; a value of any other type throws
                    // ClassCastException.
                    FollowMe followMe = (FollowMe) object;
                    BaseView view = presenter.view;
                    if (view != null) {
                        view.setRefreshing(false);
                    }
                    return;
                }
        }
    }
}
