package sessions;

import util.sentinel.SentinelValue;

import com.solvedor.com.data.model.followme.FollowMe;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * Turns a Follow Me session into the list item the Follow Me screen's invitations row shows
 * (SentinelValue of the session, as FollowMeInvitationAdapter binds it).
 */
public final class SessionMapper implements Function<Object, Object> {

    public static final SessionMapper INSTANCE = new SessionMapper();

    private SessionMapper() {
    }

    @Override
    public final Object apply(Object obj) {
        FollowMe session = (FollowMe) obj;
        Intrinsics.checkNotNullParameter(session, "session");
        return new SentinelValue<>(session);
    }
}
