package app.followme2;

import base.BaseView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Runs when a follow-me load of FollowMePresenter2 starts (doOnSubscribe). Kind 3, the only one
 * the callers use: the view shows its progress; FollowMeHideTask hides it when the load ends.
 */
public final class FollowMeDetailsLoadingConsumer implements Consumer<Disposable> {
    public final FollowMePresenter2 presenter;
    public final int kind;

    public FollowMeDetailsLoadingConsumer(FollowMePresenter2 presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void accept(Disposable disposable) {
        BaseView view = this.presenter.view;
        if (view != null) {
            view.showProgress(true);
        }
    }
}
