/*
 * Singleton function reference to Kotlin's error(): calling it with a non-null message throws
 * IllegalStateException carrying the message's toString().
 */
package followme;

import kotlin.PreconditionsKt;

public final class ErrorThrower extends kotlin.jvm.internal.AdaptedFunctionReference implements kotlin.jvm.functions.Function1 {
    public static final ErrorThrower INSTANCE = new ErrorThrower();

    public ErrorThrower() {
        super(1, PreconditionsKt.class, "error", "error(Ljava/lang/Object;)Ljava/lang/Void;", 9);
    }

    @Override
    public final Object invoke(Object p0) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p0, "p0");
        // This never returns normally; the Object return type exists only to satisfy Function1.
        throw new IllegalStateException(p0.toString());
    }
}
