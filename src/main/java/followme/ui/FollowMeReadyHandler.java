package followme.ui;

import app.following.FollowOthersEvent;
import com.solvedor.com.data.model.followme.FollowMe;
import com.solvedor.com.presentation.services.location.LocationService;

import java.util.Objects;

/**
 * Subscribes to sessions, then sets screenState to 2. After that, follower list updates no longer
 * change the screen state.
 */
public final class FollowMeReadyHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final FollowMeViewModel this$0;

    public FollowMeReadyHandler(FollowMeViewModel followMeViewModel) {
        super(1);
        this.this$0 = followMeViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        Objects.toString((FollowMe) obj);
        this.this$0.observeFollowMeSessions();
        FollowMeViewModel followMeViewModel = this.this$0;
        // The started session is the active one, as for a session loaded on resume (stop, message).
        followMeViewModel.activeFollowMeId = ((FollowMe) obj).getId();
        // Location sharing starts as on the dashboard's path (FollowMeSessionHandler).
        LocationService.startFollowMe(followMeViewModel.context, ((FollowMe) obj).getId());
        // Recorded as the user's session, as there: the uploads take its id from the stored user.
        followMeViewModel.followMeStorage.clearActiveSession((FollowMe) obj);
        followMeViewModel.followMeStorage.saveFollowMe((FollowMe) obj);
        followMeViewModel.screenState = 2;
        followMeViewModel.stateLiveData.setValue(FollowOthersEvent.ActiveSession.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
