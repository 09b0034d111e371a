package filters;

import com.solvedor.com.data.model.followme.FollowMe;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the Follow Me sessions that are shown as cards: those not ignored. A session without a
 * message or photo (is_empty, which only hides the message badge) is shown as well.
 */
public final class SessionFilter implements Predicate<Object> {

    public static final SessionFilter INSTANCE = new SessionFilter();

    private SessionFilter() {
    }

    @Override
    public final boolean test(Object obj) {
        FollowMe session = (FollowMe) obj;
        Intrinsics.checkNotNullParameter(session, "it");
        return !session.isIgnored();
    }
}
