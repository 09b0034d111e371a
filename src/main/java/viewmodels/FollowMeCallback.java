package viewmodels;

import app.home4.FollowMeViewModel;

/**
 * The dashboard banner's "reselect" action, kept by the follow-me view model (behind a
 * WeakReference in pendingCallback) until it runs: the trustees to follow are offered again.
 */
public final class FollowMeCallback implements Runnable {
    public final FollowMeViewModel viewModel;

    public FollowMeCallback(FollowMeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        this.viewModel.loadTrustees();
    }
}
