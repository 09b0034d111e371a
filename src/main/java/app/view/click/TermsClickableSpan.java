/*
 * Click span for the terms text in UserDataFragment's footer: a tap pushes NavigationAction(2)
 * through onNext on the navigation stream of the AuthViewModel the fragment returns.
 */
package app.view.click;

import android.text.style.ClickableSpan;
import android.view.View;

import app.ui.navigation.NavigationAction;

import kotlin.jvm.internal.Intrinsics;

public final class TermsClickableSpan extends ClickableSpan {
	public final UserDataFragment fragment;

	public TermsClickableSpan(UserDataFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View textView) {
		Intrinsics.checkNotNullParameter(textView, "textView");
		UserDataFragment fragment = this.fragment;
		fragment.getViewModel().navigation.onNext(new NavigationAction(2));
	}
}
