/*
 * Error callback for the user socket subscription that UserSocketManager.connect sets up: a
 * one-argument Kotlin function reference bound to a manager, naming its processUserSocketError
 * method that takes a Throwable.
 */
package app.installer;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class UserSocketErrorHandler extends FunctionReferenceImpl implements Function1 {
    public UserSocketErrorHandler(Object userSocketManager) {
        super(1, userSocketManager, UserSocketManager.class, "processUserSocketError", "processUserSocketError(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public Object invoke(Object p1) {
        // The argument is cast to Throwable first, so a value of another type fails with
        // ClassCastException before the null check is reached.
        Intrinsics.checkNotNullParameter((Throwable) p1, "p0");

        // The bound manager is required to be non-null, and Unit is returned as the Function1
        // result.
        Objects.requireNonNull((UserSocketManager) this.receiver);

        return Unit.INSTANCE;
    }
}
