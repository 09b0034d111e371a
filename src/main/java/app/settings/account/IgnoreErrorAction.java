/*
 * Error callback that accepts a Throwable, discards it and returns Unit; MyAccountClickListener
 * passes it so that a failed permission request is ignored.
 */
package app.settings.account;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class IgnoreErrorAction extends Lambda implements Function1 {
    /**
     * One shared instance is enough because it holds no state.
     */
    public static final IgnoreErrorAction INSTANCE = new IgnoreErrorAction();

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Throwable) obj, "it");
        return Unit.INSTANCE;
    }

    public IgnoreErrorAction() {
        super(1);
    }
}
