/*
 * Consumer shared by FollowMePresenter's requests. Kind 0 shows a throwable on the view, and any
 * other kind passes a loaded location list to the view. In both cases nothing happens while the
 * presenter has no view.
 */
package app.followme2;

import base.BaseView;

import io.reactivex.functions.Consumer;

import java.util.List;

import app.followme.FollowMeScreen;

public final class FollowMeResultConsumer implements Consumer<Object> {
    // 0 handles errors, any other value handles the loaded locations
    public final int kind;
    public final FollowMePresenter presenter;

    public FollowMeResultConsumer(FollowMePresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final void accept(Object o) {
        // The argument is cast according to kind, so a kind 0 consumer must receive a Throwable
        // and any other kind a List, or accept throws ClassCastException.
        switch (kind) {
            case 0:
                {
                    Throwable e = (Throwable) o;
                    BaseView view = presenter.view;
                    if (view != null) {
                        view.showError(e);
                    }
                    return;
                }
            default:
                {
                    List locations = (List) o;
                    FollowMeScreen view = presenter.view;
                    if (view != null) {
                        view.showLocations(locations);
                    }
                    return;
                }
        }
    }
}
