/*
 * Two-mode consumer used by HomeContactsPresenter's bulk delete. Mode 0 receives the Disposable on
 * subscription and turns the view's refresh indicator on; any other mode shows the received
 * Throwable. Both do nothing when the presenter's view is null.
 */
package app.device.details;

import app.base.PresenterView;

public final class HomeContactsConsumer implements io.reactivex.functions.Consumer {
    public final int mode;
    public final HomeContactsPresenter presenter;

    public HomeContactsConsumer(HomeContactsPresenter presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        switch (mode) {
            case 0: {
                HomeContactsPresenter p = presenter;
                io.reactivex.disposables.Disposable it = (io.reactivex.disposables.Disposable) obj;

                PresenterView view = p.view;
                if (view != null) {
                    view.setRefreshing(true);
                    return;
                }

                break;
            }
            default: {
                HomeContactsPresenter p = presenter;
                Throwable e = (Throwable) obj;

                PresenterView view = p.view;
                if (view != null) {
                    view.showException(e);
                    return;
                }

                break;
            }
        }
    }
}
