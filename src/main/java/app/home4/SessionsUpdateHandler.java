/*
 * Applies each session list from FollowMeViewModel's sessions stream. An empty list clears
 * hasSessions and posts ClearInput but keeps the old cached sessions. A non-empty list replaces
 * the cache in place, sets hasSessions and posts OpenSettings, which loadTrustees then reads.
 */
package app.home4;

import kotlin.jvm.functions.Function1;
import app.dashboard.callbacks.InstallerEffect;
import kotlin.jvm.internal.Lambda;
import java.util.List;
import kotlin.Unit;

public final class SessionsUpdateHandler extends Lambda
        implements Function1 {
    public final FollowMeViewModel viewModel;

    public SessionsUpdateHandler(FollowMeViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object o) {
        List sessions = (List) o;
        if (sessions.isEmpty()) {
            viewModel.hasSessions = false;
            viewModel.viewState.postValue(InstallerEffect.ClearInput.INSTANCE);
        } else {
            viewModel.followMeSessions.clear();
            viewModel.followMeSessions.addAll(sessions);
            viewModel.hasSessions = true;
            viewModel.viewState.postValue(InstallerEffect.OpenSettings.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
