/*
 * Subscribe hook that counts one more running request on a FollowMePresenter, which turns its
 * progress indicator on. It pairs with FollowMeLoadingTask, which counts the request off when it
 * ends. Both kind branches do the same thing.
 */
package app.followme2;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

public final class FollowMeLoadingConsumer implements Consumer<Disposable> {
    public final int kind;
    public final FollowMePresenter presenter;

    public FollowMeLoadingConsumer(FollowMePresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final void accept(Disposable disposable) {
        switch (kind) {
            case 0:
                presenter.updateLoading(true);
                return;
            default:
                presenter.updateLoading(true);
                return;
        }
    }
}
