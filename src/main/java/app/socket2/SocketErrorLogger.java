package app.socket2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Error end of the socket reconnect loop: the error is described and goes no further (the loop
 * retries on its own before an error gets here).
 */
public final class SocketErrorLogger extends Lambda implements Function1 {

    public static final SocketErrorLogger INSTANCE = new SocketErrorLogger();

    public SocketErrorLogger() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Throwable error = (Throwable) o;
        Intrinsics.checkNotNullParameter(error, "it");
        error.toString();
        return Unit.INSTANCE;
    }
}
