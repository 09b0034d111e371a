package app.home2;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

/**
 * Permission-result step of LocationPermissionChecker (kind 4): a granted request passes on as
 * true; a denied one becomes an Exception without a message, so the chain fails instead of
 * emitting false.
 */
public final class HomeListFactory implements Function {
    public final LocationPermissionChecker owner;
    public final int kind;

    public HomeListFactory(LocationPermissionChecker owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) throws Exception {
        Boolean granted = (Boolean) value;
        Intrinsics.checkNotNullParameter(granted, "it");
        if (!granted) {
            throw new Exception();
        }
        return Boolean.TRUE;
    }
}
