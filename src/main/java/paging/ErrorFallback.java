package paging;

import io.reactivex.functions.Function;

/**
 * Map step of the follow-me screen's fallback trustee load (FollowMeFunction): each trustee is
 * handed on as it is, as the screen's local trustee query does (z2.a_2.z).
 */
public final class ErrorFallback implements Function<Object, Object> {
    public static final ErrorFallback INSTANCE = new ErrorFallback();

    private ErrorFallback() {
    }

    @Override
    public Object apply(Object trustee) {
        return trustee;
    }
}
