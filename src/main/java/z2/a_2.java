package z2;

import io.reactivex.functions.Function;

import util.sentinel.SentinelValue;

/**
 * R8 lambda group of the app (mappers). The bodies were lost; each is rebuilt from its call site.
 */
public final class a_2 implements Function<Object, Object> {

    /** UserSessionRepository: the fetched user wrapped as a present value (errors fall back). */
    public static final a_2 x = new a_2(0);
    /** FollowMeActivity: trustees are handed on as they are. */
    public static final a_2 z = new a_2(1);

    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object obj) {
        switch (kind) {
            case 0:
                return new SentinelValue<>(obj);
            default:
                return obj;
        }
    }
}
