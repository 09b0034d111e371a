package dispatch;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;

import app.view.click.SmsCodeFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Merged observer; kind 15 (SmsCodeFragment, canResend): while a new code may not be requested
 * yet the countdown text is shown, once resending is allowed it is hidden.
 */
public final class CanResendObserver implements Observer<Object> {

    public final int kind;
    public final Object target;

    public CanResendObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        SmsCodeFragment fragment = (SmsCodeFragment) target;
        Boolean canResend = (Boolean) value;
        AppCompatTextView tvTimer = fragment.tvTimer;
        if (tvTimer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvTimer");
            throw null;
        }
        tvTimer.setVisibility(canResend != null && canResend ? View.GONE : View.VISIBLE);
    }
}
