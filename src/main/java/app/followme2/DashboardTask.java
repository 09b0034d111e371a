/*
 * Runnable that either reloads one follow-me on a FollowMePresenter2 or moves the dashboard pager,
 * depending on which constructor built it. The reload marks the presenter as refreshing, cancels
 * any earlier load through removeSubscription, and subscribes the new load with the presenter's
 * own success and error handlers. The page move only happens for an index below the adapter's item
 * count.
 */
package app.followme2;

import com.solvedor.com.presentation.view.dashboard.DashboardActivity;

import io.reactivex.disposables.Disposable;

import io.reactivex.Single;

import io.reactivex.internal.operators.single.SingleDoFinally;

public final class DashboardTask implements Runnable {

    // 0 reloads a follow-me, 1 moves the dashboard pager
    public final int kind;
    /**
     * Holds the follow-me id for kind 0 and the target page for kind 1.
     */
    public final int position;
    public final Object target;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                {
                    FollowMePresenter2 presenter = (FollowMePresenter2) target;
                    int followMeId = position;
                    presenter.refreshing = true;
                    presenter.removeSubscription(presenter.followMeSubscription);
                    Single loadTask = presenter.followMeDataSource.getFollowMe(followMeId)
                            .doOnSubscribe(new FollowMeDetailsLoadingConsumer(presenter, 3));
                    // Hides the view's progress whether the load succeeds, fails or is disposed.
                    FollowMeHideTask hideTask = new FollowMeHideTask(presenter, 0);
                    Disposable subscription = presenter.followMeSubscription =
                            new SingleDoFinally<>(loadTask, hideTask)
                                    .subscribe(presenter.followMeHandler, presenter.errorHandler);
                    presenter.disposables.add(subscription);
                    return;
                }
            default:
                {
                    DashboardActivity activity = (DashboardActivity) target;
                    // Only an index below the page count moves the pager: with 3 pages, positions
                    // 0 to 2 switch the page and 3 is ignored.
                    if (position < activity.getPagerAdapter().getItemCount()) {
                        // Passing false switches the page without the scroll animation.
                        activity.binding.pager.setCurrentItem(position, false);
                    }
                    return;
                }
        }
    }

    public DashboardTask(int position, DashboardActivity activity) {
        kind = 1;
        this.position = position;
        this.target = activity;
    }

    public DashboardTask(FollowMePresenter2 presenter, int position) {
        kind = 0;
        this.target = presenter;
        this.position = position;
    }
}
