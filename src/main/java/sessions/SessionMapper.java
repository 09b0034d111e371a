package sessions;

import app.cards.FollowMeInviteCard;

import com.solvedor.com.data.model.followme.FollowMe;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * Turns a Follow Me session into its card (FollowMeInviteCard).
 */
public final class SessionMapper implements Function<Object, Object> {

    public static final SessionMapper INSTANCE = new SessionMapper();

    private SessionMapper() {
    }

    @Override
    public final Object apply(Object obj) {
        FollowMe session = (FollowMe) obj;
        Intrinsics.checkNotNullParameter(session, "session");
        return new FollowMeInviteCard(session);
    }
}
