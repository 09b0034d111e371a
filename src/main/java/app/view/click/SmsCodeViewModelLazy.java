/*
 * Resolves the PhoneVerifyViewModel held at activity scope for SmsCodeFragment's smsViewModel, so
 * the timerStore and authViewModel assigned in onAttach stay on one instance for every lookup from
 * the same activity.
 */
package app.view.click;

import androidx.fragment.app.Fragment;

import auth.PhoneVerifyViewModel;

import camera.CoreUtils;
import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

/**
 * Supplies PhoneVerifyViewModel through FragmentExtKt.getSharedViewModel on the first read of the
 * fragment's Lazy. Arity 0 matches invoke.
 */
public final class SmsCodeViewModelLazy extends Lambda implements Function0 {
	public final Fragment fragment;

	@Override
	public Object invoke() {
		return FragmentExtKt.getSharedViewModel(fragment, Reflection.getOrCreateKotlinClass(PhoneVerifyViewModel.class), null, null);
	}

	/**
	 * The qualifier and function0 arguments are not stored; the lookup passes null for both.
	 */
	public SmsCodeViewModelLazy(Fragment fragment, Qualifier qualifier, Function0 function0) {
		super(0);
		this.fragment = fragment;
	}
}
