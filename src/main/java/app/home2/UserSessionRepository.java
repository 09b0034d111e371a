package app.home2;

import user.UserSource;

/** Reloads the current user on each session event, through userSource. */
public final class UserSessionRepository {

    public final UserSource userSource;

    public UserSessionRepository(UserSource userSource) {
        this.userSource = userSource;
    }
}
