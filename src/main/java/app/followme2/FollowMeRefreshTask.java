/*
 * Runnable that calls refresh on a FollowMePresenter2 with the member id given at construction.
 */
package app.followme2;

public final class FollowMeRefreshTask implements Runnable {
    public final FollowMePresenter2 presenter;
    public final int memberId;

    public FollowMeRefreshTask(FollowMePresenter2 presenter, int memberId) {
        this.presenter = presenter;
        this.memberId = memberId;
    }

    @Override
    public final void run() {
        presenter.refresh(memberId);
    }
}
