/*
 * Holds the socket source, a disposable slot and a backoff policy; mask 3 discards the zero
 * arguments in favour of the 200 ms initial and 30000 ms maximum defaults.
 */
package app.socket2;

import app.provision.Checks;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.disposables.Disposable;

public final class SocketState {

    public final BackoffPolicy backoff = new BackoffPolicy(0L, 0, 3);
    public Disposable connection;
    public final SocketSource source;

    public SocketState(SocketSource socketSource) {
        Intrinsics.checkNotNullParameter(socketSource, "sftySocketSource");
        this.source = socketSource;
    }
}
