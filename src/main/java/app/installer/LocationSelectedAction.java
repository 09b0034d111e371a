package app.installer;

import com.solvedor.com.data.model.user.User;

import io.reactivex.functions.Action;

/**
 * Runs once a follow-me session has been restored: the current user row is pointed at that
 * session again. Kind 0 is the only kind.
 */
public final class LocationSelectedAction implements Action {

    public final LocationPermissionHelper useCase;
    public final Long followMeId;
    public final int kind;

    public LocationSelectedAction(LocationPermissionHelper useCase, Long followMeId, int kind) {
        this.useCase = useCase;
        this.followMeId = followMeId;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Without a current user there is nothing to update.
        User user = useCase.userRepository.getCurrentUser();
        if (user != null) {
            user.setFollowMeId(followMeId);
        }
    }
}
