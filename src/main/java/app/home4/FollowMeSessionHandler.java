/*
 * Applies a session returned by the location request. It starts location tracking for the
 * session's id, clears the stored active session, saves the new one, and sets the session's id as
 * the view model's userId. That last step also posts SessionChanged, so observers hear of the new
 * session only after storage is updated.
 */
package app.home4;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.solvedor.com.data.model.followme.FollowMe;
import com.solvedor.com.presentation.services.location.LocationService;
import kotlin.Unit;

public final class FollowMeSessionHandler extends Lambda
        implements Function1 {
    public final FollowMeViewModel viewModel;

    public FollowMeSessionHandler(FollowMeViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object o) {
        FollowMe followMe = (FollowMe) o;
        LocationService.startFollowMe(viewModel.context, followMe.getId());
        viewModel.followMeStorage.clearActiveSession(followMe);
        viewModel.followMeStorage.saveFollowMe(followMe);
        viewModel.setUserId(followMe.getId());
        return Unit.INSTANCE;
    }
}
