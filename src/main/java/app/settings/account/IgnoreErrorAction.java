package app.settings.account;

import address.ValueHandler;
import core.Empty;
import functions.LambdaBase;
import provision.Checks;

/**
 * Error callback that discards the throwable. It holds no state, so one shared instance serves
 * every caller.
 */
public final class IgnoreErrorAction extends LambdaBase implements ValueHandler {
    public static final IgnoreErrorAction INSTANCE = new IgnoreErrorAction();

    @Override
    public Object invoke(Object obj) {
        Checks.checkNotNullParameter((Throwable) obj, "it");
        return Empty.INSTANCE;
    }

    public IgnoreErrorAction() {
        super(1);
    }
}
