package home;

import app.base.PresenterView;
import contacts.ContactsPresenter;
import io.reactivex.functions.Action;

/**
 * Runs when a loading stream of a presenter ends, however it ends. Kind 3: the contacts presenter's
 * phone number stream, whose subscription set the view refreshing; the refresh indicator stops.
 */
public final class FinallyAction implements Action {

    public final Object target;
    public final int kind;

    public FinallyAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 3:
            default: {
                ContactsPresenter presenter = (ContactsPresenter) this.target;
                PresenterView view = presenter.view;
                if (view != null) {
                    view.setRefreshing(false);
                }
            }
        }
    }
}
