/*
 * Stateless shared error handler that only asserts the throwable is non-null and returns Unit, so
 * the error has no further effect.
 */
package app.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorSwallower extends Lambda implements Function1 {
    public static final ErrorSwallower INSTANCE = new ErrorSwallower();

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Throwable) obj, "it");
        return Unit.INSTANCE;
    }

    public ErrorSwallower() {
        super(1);
    }
}
