package app.followme2;

import app.base.PresenterView;

/**
 * Shows a trustees-stream error on the current view. When the view is detached (null), the error
 * is dropped. Returns qj.n_2.a.
 */
public final class TrusteesErrorReporter extends bk.i implements ak.l_2 {
    public final TrusteesPresenter presenter;

    public TrusteesErrorReporter(TrusteesPresenter trusteesPresenter) {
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
