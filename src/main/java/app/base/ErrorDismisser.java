/*
 * Shared stateless error callback: it throws if the throwable is null and otherwise ignores it,
 * returning Unit so that a stream error is dropped.
 */
package app.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorDismisser extends Lambda implements Function1 {
    public static final ErrorDismisser INSTANCE = new ErrorDismisser();

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Throwable) obj, "it");
        return Unit.INSTANCE;
    }

    public ErrorDismisser() {
        super(1);
    }
}
