/*
 * Stops the user's own follow-me session: it removes the session from storage by userId, sends a
 * STOP_FOLLOW_ME_SESSION intent to LocationService, clears userId and posts ShowEmptyState.
 */
package app.home4;

import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.content.Intent;
import app.dashboard.callbacks.InstallerEffect;
import kotlin.jvm.internal.Lambda;
import com.solvedor.com.presentation.services.location.LocationService;
import kotlin.Unit;

public final class StopFollowMeAction extends Lambda implements Function0 {
    public final FollowMeViewModel viewModel;

    public StopFollowMeAction(FollowMeViewModel followMeViewModel) {
        super(0);
        this.viewModel = followMeViewModel;
    }

    @Override
    public Object invoke() {
        FollowMeViewModel followMeViewModel = this.viewModel;
        // This must run before userId is cleared below; in the other order the removal would
        // receive null.
        followMeViewModel.followMeStorage.removeFollowMe(followMeViewModel.userId);
        Context context = this.viewModel.context;
        context.toString();
        Intent intent = new Intent(context, LocationService.class);
        intent.setAction("STOP_FOLLOW_ME_SESSION");
        // The service receives the stop as an intent action rather than a direct call.
        context.startService(intent);
        FollowMeViewModel followMeViewModel2 = this.viewModel;
        followMeViewModel2.userId = null;
        followMeViewModel2.viewState.postValue(InstallerEffect.ShowEmptyState.INSTANCE);
        return Unit.INSTANCE;
    }
}
