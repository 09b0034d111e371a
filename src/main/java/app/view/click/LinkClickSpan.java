/*
 * Clickable text span bound to an SMS code fragment. A tap first removes the auth view model's
 * pending code subscription and then asks the SMS view model to resend the code.
 */
package app.view.click;

import android.text.style.ClickableSpan;
import android.view.View;

import auth.AuthViewModel;

public final class LinkClickSpan extends ClickableSpan {

    public final SmsCodeFragment fragment;

    public LinkClickSpan(SmsCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View textView) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textView, "textView");
        SmsCodeFragment fragment = this.fragment;
        SmsCodeFragment companion = SmsCodeFragment.INSTANCE;
        AuthViewModel authViewModel = fragment.getAuthViewModel();
        authViewModel.removeDisposable(authViewModel.codeDisposable);
        this.fragment.getSmsViewModel().resendCode();
    }
}
