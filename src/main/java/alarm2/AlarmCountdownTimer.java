package alarm2;

import android.os.CountDownTimer;

public final class AlarmCountdownTimer extends CountDownTimer {
    public final ak.l_2<Integer, qj.n_2> onTick;
    public final ak.a_2<qj.n_2> onFinish;
    public AlarmCountdownTimer(long duration, ak.l_2<? super Integer, qj.n_2> onTick, ak.a_2<qj.n_2> onFinish) {
        // Ticks every 100 ms, so each seconds value is delivered about ten times.
        super(duration, 100L);
        this.onTick = (ak.l_2<Integer, qj.n_2>) onTick;
        this.onFinish = onFinish;
    }

    @Override
    public void onFinish() {
        this.onFinish.b();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Whole seconds left, counted so that the last second shows as 1
        int secondsUntilFinished = (int)(millisUntilFinished / (long)1000) + 1;
        // For example, 2500 ms left gives 2 + 1 = 3 and 999 ms gives 1.
        this.onTick.j(secondsUntilFinished);
    }
}
