package camera;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;

import app.view.click.SmsCodeFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Observer of the resend countdown text (PhoneVerifyViewModel.timerText); kind 6 (SmsCodeFragment):
 * the translated template's _SECONDS_ token is replaced by the remaining time and shown in tvTimer.
 */
public final class TimerObserver implements Observer<String> {

    public final int kind;
    public final Object target;
    public final String template;

    public TimerObserver(Object target, String template, int kind) {
        this.kind = kind;
        this.target = target;
        this.template = template;
    }

    @Override
    public final void onChanged(String seconds) {
        SmsCodeFragment fragment = (SmsCodeFragment) target;
        AppCompatTextView tvTimer = fragment.tvTimer;
        if (tvTimer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvTimer");
            throw null;
        }
        tvTimer.setText(SmsCodeFragment.secondsPlaceholder.replace(template, seconds == null ? "" : seconds));
    }
}
