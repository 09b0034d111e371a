package app.home2;

import io.reactivex.functions.Function;

/**
 * Map step of FollowersLoader variant 0: once the invitations are handled, the chain goes on with
 * the captured followers response (variant 0; the value it gets is ignored). Other variants pass
 * the value on.
 */
public final class FollowersMapper implements Function<Object, Object> {
    public final Object captured;
    public final int variant;

    public FollowersMapper(Object captured, int variant) {
        this.captured = captured;
        this.variant = variant;
    }

    @Override
    public Object apply(Object value) {
        return variant == 0 ? captured : value;
    }
}
