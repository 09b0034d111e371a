package app.view.click;

import androidx.fragment.app.Fragment;

import auth.AuthViewModel;

import camera.CoreUtils;

import handlers.AddressClickHandler;

import internal.Lambda;
import internal.Reflection;

import qualifier.Qualifier;

/**
 * Supplies AuthViewModel through CoreUtils.getSharedViewModel on the first read of the fragment's
 * Lazy. Arity 0 matches invoke.
 */
public final class AuthViewModelLazy extends Lambda implements AddressClickHandler {
	public final Fragment fragment;

	@Override
	public Object invoke() {
		return CoreUtils.getSharedViewModel(fragment, Reflection.kotlinClass(AuthViewModel.class), null, null);
	}

	public AuthViewModelLazy(Fragment fragment, Qualifier qualifier, AddressClickHandler function0) {
		super(0);
		this.fragment = fragment;
	}
}
