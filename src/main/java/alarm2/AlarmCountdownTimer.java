/*
 * Android CountDownTimer that reports the remaining time as whole seconds to one Kotlin callback
 * and its end to another; it keeps no state beyond the two callbacks.
 */
package alarm2;

import android.os.CountDownTimer;

public final class AlarmCountdownTimer extends CountDownTimer {
    public final kotlin.jvm.functions.Function1<Integer, kotlin.Unit> onTick;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onFinish;
    public AlarmCountdownTimer(long duration, kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> onTick, kotlin.jvm.functions.Function0<kotlin.Unit> onFinish) {
        // The interval is 100 ms, so onTick repeats the same second value about ten times before
        // it drops.
        super(duration, 100L);
        this.onTick = (kotlin.jvm.functions.Function1<Integer, kotlin.Unit>) onTick;
        this.onFinish = onFinish;
    }

    @Override
    public void onFinish() {
        this.onFinish.invoke();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Whole seconds left, counted so that the last second shows as 1
        int secondsUntilFinished = (int)(millisUntilFinished / (long)1000) + 1;
        // For 2950 ms left: 2950 / 1000 = 2, plus 1 gives 3.
        this.onTick.invoke(secondsUntilFinished);
    }
}
