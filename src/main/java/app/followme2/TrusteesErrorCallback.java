package app.followme2;

import app.base.PresenterView;

/**
 * Shows an error from the pending-trustees query on the current view, skipping a null view.
 * Returns qj.n_2.a.
 */
public final class TrusteesErrorCallback extends bk.i implements ak.l_2 {
    public final TrusteesPresenter presenter;

    public TrusteesErrorCallback(TrusteesPresenter trusteesPresenter) {
        super(1);
        this.presenter = trusteesPresenter;
    }

    @Override
    public Object j(Object obj) {
        Throwable th = (Throwable) obj;
        a5.c_2.p(th, "error");
        PresenterView view = this.presenter.view;
        if (view != null) {
            view.showException(th);
        }
        return qj.n_2.a;
    }
}
