package app.device.details;

import io.reactivex.functions.BiConsumer;

/**
 * Runs when the add-contact request ends, with its result or its error: the presenter's view
 * stops showing progress.
 */
public final class ProgressResetConsumer implements BiConsumer<Object, Throwable> {
    public final HomeUserRightsPresenter presenter;

    public ProgressResetConsumer(HomeUserRightsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object result, Throwable error) {
        if (presenter.view != null) {
            presenter.view.setRefreshing(false);
        }
    }
}
