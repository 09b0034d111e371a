/*
 * Function that accepts a Throwable, rejects null and returns Unit with no further effect, so it
 * can serve as an error callback that swallows failures.
 */
package app.socket2;

import app.provision.Checks;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ErrorLogger extends Lambda implements Function1 {

    public static final ErrorLogger INSTANCE = new ErrorLogger();

    public ErrorLogger() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Throwable it = (Throwable) o;
        Intrinsics.checkNotNullParameter(it, "it");
        it.toString();
        return Unit.INSTANCE;
    }
}
