package app.followme2;

import app.presentation.SettingsView2;

import java.util.List;

/**
 * Passes a loaded trustee list to the current view. Does nothing when the view is null, and
 * returns kotlin.Unit.a.
 */
public final class TrusteesResultListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final TrusteesPresenter presenter;

    public TrusteesResultListener(TrusteesPresenter trusteesPresenter) {
        super(1);
        this.presenter = trusteesPresenter;
    }

    @Override
    public Object invoke(Object obj) {
        List list = (List) obj;
        SettingsView2 view = this.presenter.view;
        if (view != null) {
            view.showItems(list);
        }
        return kotlin.Unit.INSTANCE;
    }
}
