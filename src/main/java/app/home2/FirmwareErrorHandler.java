/*
 * A shared Kotlin one-argument callback for errors. It throws if the Throwable is null, otherwise
 * ignores it and returns Unit, so a failed firmware acceptance leads to no further action.
 */
package app.home2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class FirmwareErrorHandler extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final FirmwareErrorHandler INSTANCE;

    static {
        INSTANCE = new FirmwareErrorHandler();
    }

    public FirmwareErrorHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Throwable it = (Throwable) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }
}
