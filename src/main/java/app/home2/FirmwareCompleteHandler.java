/*
 * A Kotlin no-argument callback shared as one instance. It does nothing and returns Unit, and it
 * is the completion handler of the firmware acceptance request.
 */
package app.home2;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class FirmwareCompleteHandler extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final FirmwareCompleteHandler INSTANCE;

    static {
        INSTANCE = new FirmwareCompleteHandler();
    }

    public FirmwareCompleteHandler() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
