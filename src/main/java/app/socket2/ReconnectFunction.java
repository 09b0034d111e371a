/*
 * Provides the two steps of a socket reconnect loop over the backoff state shared through
 * SocketState: kind 0 resets the retry count whenever a true connection flag arrives, and any
 * other kind counts a retry and returns a Single timer whose random delay grows with that count.
 */
package app.socket2;

import app.provision.Checks;
import kotlin.jvm.internal.Intrinsics;
import util.AppUtils;
import kotlin.random.Random;
import kotlin.ranges.LongRange;
import java.util.NoSuchElementException;
import java.util.concurrent.TimeUnit;
import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class ReconnectFunction implements Function {

    public final int kind;
    public final SocketState owner;

    public ReconnectFunction(SocketState owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 0: {
                SocketState socketState = this.owner;
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(socketState, "this$0");
                Intrinsics.checkNotNullParameter(bool, "isConnected");
                if (bool.booleanValue()) {
                    BackoffPolicy backoffPolicy = socketState.backoff;
                    backoffPolicy.retryCount = 0;
                }
                return bool;
            }

            default: {
                SocketState socketState = this.owner;
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(socketState, "this$0");
                Intrinsics.checkNotNullParameter(bool, "it");
                BackoffPolicy backoffPolicy = socketState.backoff;
                backoffPolicy.retryCount = backoffPolicy.retryCount + 1;
                // Exponential backoff capped at the maximum delay, then a random delay within the range
                long min = (long) Math.min(backoffPolicy.maxDelayMs, backoffPolicy.initialDelayMs * Math.pow(2.0, backoffPolicy.retryCount));
                LongRange longRange = new LongRange(backoffPolicy.initialDelayMs, min);
                Random.Default generator = Random.Default;
                long nextLongInRange;
                try {
                    nextLongInRange = AppUtils.nextLongInRange(generator, longRange);
                } catch (IllegalArgumentException e) {
                    // An IllegalArgumentException from the range draw is rethrown as
                    // NoSuchElementException with the same message, which ends the stream with
                    // that error.
                    throw new NoSuchElementException(e.getMessage());
                }
                Single timer = Single.timer(nextLongInRange, TimeUnit.MILLISECONDS);
                return timer;
            }
        }
    }
}
