package app.followme;

import io.reactivex.Single;

import java.util.List;

/**
 * Followers of the current user (ResponseMapper kind 10 fetches them again whenever a list
 * arrives).
 */
public final class FollowersRepository {
    public final FollowersSource followersSource;

    public FollowersRepository(FollowersSource followersSource) {
        this.followersSource = followersSource;
    }

    /**
     * Fetches the followers from the server.
     */
    public interface FollowersSource {
        Single<? extends List<?>> fetch();
    }
}
