/*
 * Makes the link phrase in the password screen's description request an SMS code through the
 * fragment's shared AuthViewModel. Each click removes the disposable held in countryDisposable and
 * starts a request for the full phone number. It applies LoadingTransformer and routes success and
 * error to the view model's consumers. The new subscription is stored back in countryDisposable
 * and added to the view model.
 */
package app.view.click;

import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import auth.AuthViewModel;
import auth.LoadingTransformer;
import auth.SmsConsumer;
import auth.UserConsumer;

public final class PasswordLinkSpan extends ClickableSpan {
    public final AuthPasswordFragment fragment;

    public PasswordLinkSpan(AuthPasswordFragment authPasswordFragment) {
        this.fragment = authPasswordFragment;
    }

    @Override // android.text.style.ClickableSpan
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "textView");
        AuthViewModel authViewModel = (AuthViewModel) this.fragment.viewModel.getValue();
        authViewModel.removeDisposable(authViewModel.countryDisposable);
        authViewModel.addDisposable2(authViewModel.countryDisposable = authViewModel.authWebSource.requestSmsCode(authViewModel.getFullPhone()).compose(new LoadingTransformer(authViewModel)).subscribe(new UserConsumer(authViewModel, 2), new SmsConsumer(authViewModel, 2)));
    }
}
