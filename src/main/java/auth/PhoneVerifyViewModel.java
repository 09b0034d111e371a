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
    /** The sign-in view model, set by the SMS code screen; resendCode sends the code through it. */
    public AuthViewModel authViewModel;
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
        timerDisposable = countDown(resendTimer);
        timerText.observe(owner, lifecycleOwner);
    }

    /**
     * Each tick's text goes to timerText and the end of the countdown allows resending
     * (SwitchingRunnable 5), both on the main thread: the ticks come on a background one.
     */
    public final io.reactivex.disposables.Disposable countDown(ResendTimer<String> resendTimer) {
        return resendTimer.ticks().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(timerText::setValue,
                        ErrorLogger.IGNORE_ERROR, new SwitchingRunnable(this, 5), io.reactivex.internal.functions.Functions.emptyConsumer());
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

    /**
     * The resend link's action: a new code is sent to the phone (the same request as
     * PasswordLinkSpan's), and once it is sent the countdown starts again.
     */
    public final void resendCode() {
        AuthViewModel auth = authViewModel;
        auth.removeDisposable(auth.countryDisposable);
        auth.addDisposable2(auth.countryDisposable = auth.authWebSource.requestSmsCode(auth.getFullPhone()).compose(new LoadingTransformer(auth)).subscribe(sent -> restartTimer(), new SmsConsumer(auth, 2)));
    }

    /** The countdown starts again from the full 60 s; resending waits for its end. */
    public final void restartTimer() {
        SmsTimerStore store = timerStore != null ? timerStore : cache;
        if (store != null) {
            store.setStartTime(0L);
        }
        cancelTimer();
        canResend.setValue(false);
        timerDisposable = countDown(timer);
    }
}
