package app.followme2;

import app.base.PresenterView;

/**
 * Shows a deletion error on the current view; it is dropped when the view is null. Returns
 * qj.n_2.a.
 */
public final class TrusteesErrorNotifier extends bk.i implements ak.l_2 {
    public final TrusteesPresenter presenter;

    public TrusteesErrorNotifier(TrusteesPresenter trusteesPresenter) {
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
