package common;

import app.helpme2.TrusteesPresenter2;
import io.reactivex.functions.Action;

/**
 * End of a trustee removal of the help-me trustees screen (TrusteesPresenter2): kind 2 drops the
 * removal subscription tracked for the trustee id; other kinds also drop the parked item.
 */
public final class PresenterItemAction implements Action {
    public final TrusteesPresenter2 presenter;
    public final long trusteeId;
    public final int kind;

    public PresenterItemAction(TrusteesPresenter2 presenter, long trusteeId, int kind) {
        this.presenter = presenter;
        this.trusteeId = trusteeId;
        this.kind = kind;
    }

    @Override
    public void run() {
        presenter.loadDisposables.remove(Long.valueOf(trusteeId));
        if (kind != 2) {
            presenter.pendingRemovals.remove(Long.valueOf(trusteeId));
        }
    }
}
