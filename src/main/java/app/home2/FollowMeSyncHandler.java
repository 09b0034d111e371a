package app.home2;

import io.reactivex.functions.Function;

/**
 * The flatMap step of FollowMeRepository.syncFollowMes. Variant 0 takes the followers response:
 * the user's own accepted and pending follow-me requests are handled first, then the same
 * response is passed on (the same step as FollowersLoader variant 0). Other variants store the
 * FollowMe they are given and pass it on (FollowersLoader's other variant).
 */
public final class FollowMeSyncHandler implements Function {
    public final FollowMeRepository owner;
    public final int kind;

    public FollowMeSyncHandler(FollowMeRepository owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) throws Exception {
        return new FollowersLoader(owner, kind).apply(value);
    }
}
