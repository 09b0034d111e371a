package agreementinstall;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Error callback for loads whose failure the screen does not show: the error is dropped.
 */
public final class QuietErrorHandler extends Lambda implements Function1 {
    public static final QuietErrorHandler INSTANCE = new QuietErrorHandler();

    public QuietErrorHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object error) {
        return Unit.INSTANCE;
    }
}
