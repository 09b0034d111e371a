package app.view.click;

import androidx.fragment.app.Fragment;

import callbacks.AddressClickHandler;

import auth.AuthViewModel;

import runtime.Lambda;
import runtime.Reflection;

import camera.CoreUtils;

import qualifier.Qualifier;

/**
 * Supplies the AuthViewModel for AuthPasswordFragment's lazy viewModel field.
 */
public final class AuthPasswordViewModelProvider extends Lambda implements AddressClickHandler {
    public final Fragment fragment;

    public AuthPasswordViewModelProvider(Fragment fragment, Qualifier qualifier, AddressClickHandler addressClickHandler) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // Returns the AuthViewModel that CoreUtils resolves for the fragment stored at
        // construction.
        return CoreUtils.getSharedViewModel(this.fragment, Reflection.classOf(AuthViewModel.class), null, null);

    }
}
