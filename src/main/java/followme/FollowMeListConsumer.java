package followme;

import app.following.FollowOthersEvent;
import com.solvedor.com.data.model.followme.FollowMe;
import com.solvedor.com.data.model.followme.Location;
import followme.ui.FollowMeViewModel;

/**
 * Receives the user's own running follow-me session: it becomes the active session (state 2),
 * the screen shows the session header, and its last known location moves the map.
 */
public final class FollowMeListConsumer implements kotlin.jvm.functions.Function1 {
    public final FollowMeViewModel viewModel;

    public FollowMeListConsumer(FollowMeViewModel followMeViewModel) {
        this.viewModel = followMeViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        FollowMeViewModel viewModel = this.viewModel;
        FollowMe followMe = (FollowMe) obj;
        if (followMe != null) {
            viewModel.activeFollowMeId = followMe.getId();
            viewModel.screenState = 2;
            viewModel.stateLiveData.setValue(FollowOthersEvent.ActiveSession.INSTANCE);
            Location location = followMe.getLastLocation();
            if (location != null) {
                viewModel.locationLiveData.setValue(location);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
