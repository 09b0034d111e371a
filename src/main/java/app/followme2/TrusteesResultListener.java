package app.followme2;

import app.presentation.SettingsView2;

import java.util.List;

/**
 * Passes a loaded trustee list to the current view. Does nothing when the view is null, and
 * returns qj.n_2.a.
 */
public final class TrusteesResultListener extends bk.i implements ak.l_2 {
    public final TrusteesPresenter presenter;

    public TrusteesResultListener(TrusteesPresenter trusteesPresenter) {
        super(1);
        this.presenter = trusteesPresenter;
    }

    @Override
    public Object j(Object obj) {
        List list = (List) obj;
        SettingsView2 view = this.presenter.view;
        if (view != null) {
            view.showItems(list);
        }
        return qj.n_2.a;
    }
}
