package app.followme2;

import app.base.PresenterView;

/**
 * Shows an error from the pending-trustees query on the current view, skipping a null view.
 * Returns kotlin.Unit.a.
 */
public final class TrusteesErrorCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final TrusteesPresenter presenter;

    public TrusteesErrorCallback(TrusteesPresenter trusteesPresenter) {
        super(1);
        this.presenter = trusteesPresenter;
    }

    @Override
    public Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "error");
        PresenterView view = this.presenter.view;
        if (view != null) {
            view.showException(th);
        }
        return kotlin.Unit.INSTANCE;
    }
}
