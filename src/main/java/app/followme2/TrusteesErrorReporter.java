package app.followme2;

import app.base.PresenterView;

/**
 * Shows a trustees-stream error on the current view. When the view is detached (null), the error
 * is dropped. Returns kotlin.Unit.a.
 */
public final class TrusteesErrorReporter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final TrusteesPresenter presenter;

    public TrusteesErrorReporter(TrusteesPresenter trusteesPresenter) {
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
