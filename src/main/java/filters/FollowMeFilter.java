package filters;

import com.solvedor.com.data.model.followme.FollowMe;
import com.solvedor.com.data.model.followme.FollowMeType;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the Follow Me sessions that invite the user: offered to follow (AVAILABLE) and not
 * ignored. Each kept session becomes a FollowMeInviteCard on the home cards.
 */
public final class FollowMeFilter implements Predicate<Object> {

    public static final FollowMeFilter INSTANCE = new FollowMeFilter();

    private FollowMeFilter() {
    }

    @Override
    public final boolean test(Object obj) {
        FollowMe session = (FollowMe) obj;
        Intrinsics.checkNotNullParameter(session, "it");
        return session.getType() == FollowMeType.AVAILABLE && !session.isIgnored();
    }
}
