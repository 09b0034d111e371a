/*
 * Clickable span over the resend text on the SMS code screen; a tap asks the screen's view model
 * to resend the code. Taps reach it only because ForgotPasswordSmsCodeObserver sets
 * LinkMovementMethod on the text view.
 */
package app.settings.account;

import android.text.style.ClickableSpan;
import android.view.View;

import com.solvedor.com.presentation.view.settings.ForgotPasswordSmsCodeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ResendCodeSpan extends ClickableSpan {
    public final ForgotPasswordSmsCodeActivity activity;

    public ResendCodeSpan(ForgotPasswordSmsCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "textView");
        ForgotPasswordSmsCodeActivity forgotPasswordSmsCodeActivity = activity;
        int defaultIndex = ForgotPasswordSmsCodeActivity.defaultIndex;
        forgotPasswordSmsCodeActivity.getViewModel().resendCode();
    }
}
