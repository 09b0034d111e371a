/*
 * Action used by HomeContactsPresenter's delete paths. Mode 0 rebuilds the contact sections after
 * a single-contact update succeeds. Any other mode is the finally step of a bulk delete: it drops
 * the selected ids from pendingIds and turns the refresh indicator off when a view is attached.
 */
package app.device.details;

import app.base.PresenterView;

public final class HomeContactsRefreshAction implements io.reactivex.functions.Action {
    public final int mode;
    public final HomeContactsPresenter presenter;

    public HomeContactsRefreshAction(HomeContactsPresenter presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                presenter.rebuildContactSections();
                break;
            }
            default: {
                HomeContactsPresenter p = presenter;

                // Because this runs on completion, error or disposal, the pending marks added in
                // deleteSelectedContacts are cleared in each case.
                p.pendingIds.removeAll(p.selectedIds);
                PresenterView view = p.view;
                if (view != null) {
                    view.setRefreshing(false);
                    return;
                }

            }
            break;
        }
    }
}
