package auth;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import app.home2.DispatchingCallback;
import app.home2.ErrorLogger;
import app.home2.SwitchingRunnable;
import sms.timer.SmsTimerStore;

/**
 * Drives the resend countdown on the verification screen. canResend starts false.
 */
public final class PhoneVerifyViewModel extends ViewModel {

    public final MutableLiveData<String> timerText = new MutableLiveData<>();
    public final MutableLiveData<Boolean> canResend = new MutableLiveData<>();
    /**
     * Read only when the timer is first created, so it must be set before the first startTimer.
     */
    public SmsTimerStore cache;
    /** Set by the SMS code screen; when present it is the store the countdown uses. */
    public SmsTimerStore timerStore;
    public ResendTimer<String> timer;
    public io.reactivex.disposables.Disposable timerDisposable;

    public PhoneVerifyViewModel() {
        canResend.setValue(false);
    }

    @Override
    public void onCleared() {
        cancelTimer();
        cache = null;
    }

    public final void cancelTimer() {
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * The timer is created once and then reused. Any running countdown is cancelled before the new
     * subscription.
     */
    public final void startTimer(LifecycleOwner owner, Observer<String> lifecycleOwner) {
        if (timer == null) {
            timer = new SmsCountdown(timerStore != null ? timerStore : cache, 60L);
        }
        cancelTimer();
        ResendTimer<String> resendTimer = timer;
        kotlin.jvm.internal.Intrinsics.checkNotNull(resendTimer);
        timerDisposable = resendTimer.ticks().subscribe(new DispatchingCallback(this, 18),
                        ErrorLogger.IGNORE_ERROR, new SwitchingRunnable(this, 5), io.reactivex.internal.functions.Functions.emptyConsumer());
        timerText.observe(owner, lifecycleOwner);
    }

    /**
     * Cancels the countdown and enables resending. canResend was set in the constructor, so
     * unboxing finds a value unless it was later cleared.
     */
    public final void resend() {
        cancelTimer();
        Boolean isCanResend = canResend.getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNull(isCanResend);
        if (!isCanResend) {
            canResend.postValue(true);
        }
    }

    /** The resend link's action: the same as resend. */
    public final void resendCode() {
        resend();
    }
}
