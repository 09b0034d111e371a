package app.followme;

import java.util.List;

/**
 * The shown item list of a followers screen (ResponseMapper kind 11 refills it: section header
 * first, then the followers). items is the screen's own list, not a copy.
 */
public final class FollowersListBuilder {
    public final List items;

    public FollowersListBuilder(List items) {
        this.items = items;
    }
}
