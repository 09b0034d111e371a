/*
 * Produces the resend countdown as String ticks and resumes from a start time kept in
 * SmsTimerStore, so a new SmsCountdown on the same store continues the count. The first ticks()
 * call works out the seconds left out of 60 and builds a once-per-second interval for them. It
 * connects that interval at once through replay(1). Later calls return the same stream until
 * cancel drops it. When the countdown ends, TimerResetAction writes -1 to the store, and the next
 * ticks() then returns an empty stream.
 */
package auth;

import io.reactivex.internal.operators.observable.ObservableIntervalRange;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.operators.observable.ObservablePublish;
import io.reactivex.internal.operators.observable.ObservableEmpty;
import app.home2.ActionConsumer2;
import app.home2.ElapsedTimeFunction;
import sms.timer.SmsTimerStore;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import org.joda.time.DateTime;

public class SmsCountdown implements ResendTimer<String> {

    /**
     * The connected stream, reused by ticks() until cancel clears it.
     */
    public io.reactivex.observables.ConnectableObservable<String> cachedTicks;
    /**
     * The connection of cachedTicks; disposing it stops the interval.
     */
    public io.reactivex.disposables.Disposable tickDisposable;
    public final SmsTimerStore cache;
    /** The same store as cache, under the name the start-time callback reads. */
    public final SmsTimerStore timerStore;

    public SmsCountdown(SmsTimerStore store, long duration) {
        cache = store;
        timerStore = store;
    }

    @Override
    public io.reactivex.Observable<String> ticks() {
        io.reactivex.observables.ConnectableObservable<String> ticks = cachedTicks;
        if (ticks == null) {
            long now = new DateTime().getMillis();
            SmsTimerStore store = cache;
            long elapsed;
            if (store != null) {
                // A stored 0 is kept as no time elapsed, which gives the full 60 s. A stored -1 is
                // kept as it is and handled below.
                elapsed = store.getStartTime();
                if (elapsed != 0L && elapsed != -1L) {
                    // Example: a start time 15 000 ms before now gives 15 000 ms elapsed, which is
                    // 15 s, leaving 45 s.
                    elapsed = now - elapsed;
                    if (now <= elapsed) {
                        elapsed = 0L;
                    }
                }
            } else {
                elapsed = 0L;
            }

            // A start time of -1 marks a countdown that has already finished
            if (elapsed == -1L) {
                // This empty stream is not cached, so every call reads the store again.
                return io.reactivex.Observable.empty();
            }

            long elapsedS = elapsed / 1000L;
            // Clamped to the range 0 to 60. A start time in the future counts as 0 s elapsed, and
            // more than 60 s elapsed leaves none.
            long remainingSeconds = 60L - Math.min(60L, Math.max(0L, elapsedS));
            StringBuffer buffer = new StringBuffer();
            io.reactivex.Observable ticksSource;
            // With no time left, an empty stream is built that still marks the store finished when
            // it ends.
            if (remainingSeconds <= 0L) {
                io.reactivex.Observable<Object> empty = io.reactivex.Observable.empty();
                TimerResetAction reset = new TimerResetAction(this, 0);
                io.reactivex.functions.Consumer<Object> ignore = io.reactivex.internal.functions.Functions.emptyConsumer();
                ticksSource = empty.doAfterTerminate(reset);
            } else {
                // One value more than the seconds left: 45 s left gives values 0 to 45, the first
                // at once and the rest a second apart, on the single scheduler.
                long count = remainingSeconds + 1L;
                TimeUnit unit = TimeUnit.SECONDS;
                io.reactivex.Scheduler scheduler = io.reactivex.schedulers.Schedulers.single();
                if (count < 0L) {
                    throw new IllegalArgumentException(androidx.fragment.app.l_2.g("count >= 0 required but it was ",
                            count));
                }
                io.reactivex.Observable eventSource;
                if (count == 0L) {
                    eventSource = io.reactivex.Observable.empty().delay(0L, unit, scheduler, false);
                } else {
                    Objects.requireNonNull(unit, "unit is null");
                    Objects.requireNonNull(scheduler, "scheduler is null");
                    eventSource = new ObservableIntervalRange(0L, count - 1L + 0L, Math.max(0L, 0L), Math.max(0L, 1L), unit, scheduler);
                }
                io.reactivex.Observable shiftedSource = eventSource.doOnSubscribe(new ActionConsumer2(this, elapsedS, 4));
                // Each value is turned into the tick text by ElapsedTimeFunction, which is given
                // the shared buffer and the seconds left.
                ElapsedTimeFunction format = new ElapsedTimeFunction(buffer, remainingSeconds, 2);
                io.reactivex.Observable timerSource = new ObservableMap<>(shiftedSource, format);
                // When the interval terminates the store is marked -1; cancelling disposes the
                // stream and does not trigger this.
                TimerResetAction reset = new TimerResetAction(this, 1);
                io.reactivex.functions.Consumer<Object> ignore = io.reactivex.internal.functions.Functions.emptyConsumer();
                ticksSource = timerSource.doAfterTerminate(reset);
            }
            AtomicReference reference = new AtomicReference<>();
            // replay(1) keeps the latest tick for new subscribers. Connecting here starts the
            // interval right away, before anyone subscribes.
            io.reactivex.observables.ConnectableObservable replay = ticksSource.replay(1);
            cachedTicks = replay;
            io.reactivex.internal.util.ConnectConsumer connector = new io.reactivex.internal.util.ConnectConsumer();
            replay.connect(connector);
            tickDisposable = connector.disposable;
            return cachedTicks;
        }
        return ticks;
    }

    @Override
    public void cancel() {
        if (tickDisposable != null) {
            tickDisposable.dispose();
        }
        cachedTicks = null;
    }
}
