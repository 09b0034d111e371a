package auth;

import aj.i0_2;
import aj.k0;
import aj.o0_2;
import aj.s_2;
import app.home2.ActionConsumer2;
import app.home2.ElapsedTimeFunction;
import sms.timer.SmsTimerStore;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import org.joda.time.DateTime;

/**
 * A 60-second countdown whose start time is kept in SmsTimerStore, so a new instance resumes from
 * it. Ticks are built once and reused until cancel.
 */
public class SmsCountdown implements ResendTimer<String> {

    public hj.a_2<String> cachedTicks;
    public pi.b_2 tickDisposable;
    public final SmsTimerStore cache;

    public SmsCountdown(SmsTimerStore store, long duration) {
        cache = store;
    }

    @Override
    public mi.m_2<String> ticks() {
        // Built once; later calls return the same stream until cancel clears it.
        hj.a_2<String> ticks = cachedTicks;
        if (ticks == null) {
            long now = new DateTime().getMillis();
            SmsTimerStore store = cache;
            long elapsed;
            if (store != null) {
                // A stored 0 counts from the full 60 s and -1 means finished. Any other value
                // becomes milliseconds since that start.
                elapsed = store.getStartTime();
                if (elapsed != 0L && elapsed != -1L) {
                    elapsed = now - elapsed;
                    // This holds only for a stored start at or below zero, other than -1. Such
                    // values count as no time elapsed.
                    if (now <= elapsed) {
                        elapsed = 0L;
                    }
                }
            } else {
                elapsed = 0L;
            }

            // A start time of -1 marks a countdown that has already finished
            if (elapsed == -1L) {
                return (mi.m_2<String>) (mi.m_2) s_2.q;
            }

            long elapsedS = elapsed / 1000L;
            // Elapsed time is clamped to 0..60 s. For example, 25 500 ms elapsed gives 25 s and
            // leaves 35; anything past 60 s leaves 0.
            long remainingSeconds = 60L - Math.min(60L, Math.max(0L, elapsedS));
            StringBuffer buffer = new StringBuffer();
            mi.m_2 ticksSource;
            // With no time left, the stream is empty, but TimerResetAction kind 0 is still
            // attached to mark the store finished.
            if (remainingSeconds <= 0L) {
                mi.m_2<Object> empty = s_2.q;
                TimerResetAction reset = new TimerResetAction(this, 0);
                ri.f_2<Object> ignore = ti.a_2.d;
                ticksSource = empty.q(ignore, ignore, ti.a_2.c, reset);
            } else {
                // count is remaining + 1, so values 0 through remaining are requested. For
                // example, 35 remaining gives 36 values.
                long count = remainingSeconds + 1L;
                TimeUnit unit = TimeUnit.SECONDS;
                mi.s_2 scheduler = mj.a_2.a;
                if (count < 0L) {
                    throw new IllegalArgumentException(androidx.fragment.app.l_2.g("count >= 0 required but it was ",
                            count));
                }
                mi.m_2 eventSource;
                if (count == 0L) {
                    eventSource = s_2.q.m(0L, unit, scheduler, false);
                } else {
                    Objects.requireNonNull(unit, "unit is null");
                    Objects.requireNonNull(scheduler, "scheduler is null");
                    eventSource = new i0_2(0L, count - 1L + 0L, Math.max(0L, 0L), Math.max(0L, 1L), unit, scheduler);
                }
                mi.m_2 shiftedSource = eventSource.r(new ActionConsumer2(this, elapsedS, 4));
                // Each emitted value is formatted against remainingSeconds, and the shared buffer
                // is reused.
                ElapsedTimeFunction format = new ElapsedTimeFunction(buffer, remainingSeconds, 2);
                mi.m_2 timerSource = new k0<>(shiftedSource, format);
                TimerResetAction reset = new TimerResetAction(this, 1);
                ri.f_2<Object> ignore = ti.a_2.d;
                ticksSource = timerSource.q(ignore, ignore, ti.a_2.c, reset);
            }
            // Connected at once and cached, so every caller shares the one running countdown.
            // cancel uses tickDisposable to end it.
            AtomicReference reference = new AtomicReference<>();
            o0_2.c_2 connection = new o0_2.c_2<>(reference);
            o0_2 replay = new o0_2<>(connection, ticksSource, reference);
            cachedTicks = replay;
            gj.d_2 connector = new gj.d_2();
            replay.R(connector);
            tickDisposable = (pi.b_2) connector.r;
            return cachedTicks;
        }
        return ticks;
    }

    @Override
    public void cancel() {
        if (tickDisposable != null) {
            tickDisposable.f();
        }
        cachedTicks = null;
    }
}
