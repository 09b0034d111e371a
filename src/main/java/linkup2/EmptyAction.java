/*
 * A no-argument callback that does nothing and returns Unit; the single INSTANCE, made when the
 * class loads, is shared by every caller.
 */
package linkup2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyAction extends Lambda implements Function0 {
    public static final EmptyAction INSTANCE;

    public EmptyAction() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        return Unit.INSTANCE;
    }

    static {
        EmptyAction emptyActionVar = new EmptyAction();
        INSTANCE = emptyActionVar;
    }
}
