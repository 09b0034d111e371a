package auth;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.m_2;
import androidx.lifecycle.t_2;
import androidx.lifecycle.u_2;
import app.home2.DispatchingCallback;
import app.home2.ErrorLogger;
import app.home2.SwitchingRunnable;
import sms.timer.SmsTimerStore;

/**
 * Drives the resend countdown on the verification screen. canResend starts false.
 */
public final class PhoneVerifyViewModel extends c0_2 {

    public final t_2<String> timerText = new t_2<>();
    public final t_2<Boolean> canResend = new t_2<>();
    /**
     * Read only when the timer is first created, so it must be set before the first startTimer.
     */
    public SmsTimerStore cache;
    public ResendTimer<String> timer;
    public pi.b_2 timerDisposable;

    public PhoneVerifyViewModel() {
        canResend.p(false);
    }

    @Override
    public void a() {
        cancelTimer();
        cache = null;
    }

    public final void cancelTimer() {
        if (timerDisposable != null) {
            timerDisposable.f();
        }
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * The timer is created once and then reused. Any running countdown is cancelled before the new
     * subscription.
     */
    public final void startTimer(m_2 owner, u_2<String> lifecycleOwner) {
        if (timer == null) {
            timer = new SmsCountdown(cache, 60L);
        }
        cancelTimer();
        ResendTimer<String> resendTimer = timer;
        a5.c_2.n(resendTimer);
        timerDisposable = resendTimer.ticks().K(new DispatchingCallback(this, 18),
                        ErrorLogger.INSTANCE, new SwitchingRunnable(this, 5), ti.a_2.d);
        timerText.j(owner, lifecycleOwner);
    }

    /**
     * Cancels the countdown and enables resending. canResend was set in the constructor, so
     * unboxing finds a value unless it was later cleared.
     */
    public final void resend() {
        cancelTimer();
        Boolean isCanResend = canResend.g();
        a5.c_2.n(isCanResend);
        if (!isCanResend) {
            canResend.n(true);
        }
    }
}
