package app.followme2;

import app.presentation.SettingsView2;

import java.util.List;

/**
 * Shows the pending-trustees query result on the current view, skipping a null view. Returns
 * kotlin.Unit.a.
 */
public final class TrusteesResultCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final TrusteesPresenter presenter;

    public TrusteesResultCallback(TrusteesPresenter trusteesPresenter) {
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
