/*
 * A no-argument Kotlin function that does nothing and returns Unit; it fills callback slots, such
 * as stream completion, where no action is wanted.
 */
package app.home4;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class EmptyAction extends Lambda
        implements Function0 {
    public static final EmptyAction INSTANCE = new EmptyAction();

    public EmptyAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        // no-op
        return Unit.INSTANCE;
    }
}
