/*
 * A zero-argument function that does nothing and returns Unit; loadFollowMeSession passes INSTANCE
 * as its completion handler.
 */
package app.home4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return this.noOp();
    }

    public final Unit noOp() {
        return Unit.INSTANCE;
    }
}
