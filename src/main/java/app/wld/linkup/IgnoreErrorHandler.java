/*
 * Shared error callback that takes a Throwable and drops it, so a failed upload in sendLinkupLog
 * changes nothing in the flow.
 */
package app.wld.linkup;

public final class IgnoreErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final IgnoreErrorHandler INSTANCE = new IgnoreErrorHandler();

    public IgnoreErrorHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Throwable) obj, "it");
        return kotlin.Unit.INSTANCE;
    }
}
