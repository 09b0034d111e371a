/*
 * A shared callback that swallows a Throwable: it checks that the throwable is not null and
 * returns Unit, so the error goes nowhere.
 */
package linkup2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorIgnoreFunction extends Lambda implements Function1 {
    public static final ErrorIgnoreFunction INSTANCE;

    public ErrorIgnoreFunction() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object p1) {
        Throwable throwable = (Throwable)p1;
        // A null throwable makes this check throw instead of being ignored.
        Intrinsics.checkNotNullParameter(throwable, "it");
        return Unit.INSTANCE;
    }

    static {
        ErrorIgnoreFunction errorIgnoreFunc = new ErrorIgnoreFunction();
        INSTANCE = errorIgnoreFunc;
    }
}
