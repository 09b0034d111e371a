package data;

import io.reactivex.functions.Function;
import kotlin.Unit;

/**
 * Merged mapping step of the view models' repository calls, chosen by kind. Kind 6 (declining a
 * follow-me invite from the dashboard): the server's answer carries no data, so any successful
 * response becomes Unit, after the follow-me sessions are loaded again so that the declined
 * invitation's card goes (an accept reloads them too: FollowMeRepository.joinSession).
 * Unsuccessful responses never reach it (the repository's check turns them into errors first).
 */
public final class RepositoryFunction implements Function<Object, Object> {
    public final Object owner;
    public final int kind;

    public RepositoryFunction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (this.kind) {
            case 6:
                ((app.home4.FollowMeViewModel) this.owner).sessionsRepository.refresh();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("RepositoryFunction kind " + this.kind);
        }
    }
}
