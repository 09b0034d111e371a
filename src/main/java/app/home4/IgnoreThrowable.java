/*
 * Accepts a Throwable and discards it, returning Unit; GcmTokenHandler passes INSTANCE as the
 * error handler of the profile update, so its failures go unreported.
 */
package app.home4;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IgnoreThrowable extends Lambda implements Function1 {
    public static final IgnoreThrowable INSTANCE = new IgnoreThrowable();

    public IgnoreThrowable() {
        super(1);
    }

    public final Unit ignore(Throwable throwable) {
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object object0) {
        return this.ignore(((Throwable)object0));
    }
}
