package app.view.click;

import androidx.fragment.app.Fragment;

import auth.PhoneVerifyViewModel;

import camera.CoreUtils;

import handlers.AddressClickHandler;

import internal.Lambda;
import internal.Reflection;

import qualifier.Qualifier;

/**
 * Supplies PhoneVerifyViewModel through CoreUtils.getSharedViewModel on the first read of the
 * fragment's Lazy. Arity 0 matches invoke.
 */
public final class SmsCodeViewModelLazy extends Lambda implements AddressClickHandler {
	public final Fragment fragment;

	@Override
	public Object invoke() {
		return CoreUtils.getSharedViewModel(fragment, Reflection.kotlinClass(PhoneVerifyViewModel.class), null, null);
	}

	public SmsCodeViewModelLazy(Fragment fragment, Qualifier qualifier, AddressClickHandler function0) {
		super(0);
		this.fragment = fragment;
	}
}
