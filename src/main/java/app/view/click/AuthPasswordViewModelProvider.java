/*
 * Lazy initializer that returns the AuthViewModel scoped to the fragment's host activity through
 * Koin, so fragments of that activity get one shared instance. The qualifier and the third
 * constructor argument are ignored.
 */
package app.view.click;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import auth.AuthViewModel;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;

import org.koin.core.qualifier.Qualifier;

public final class AuthPasswordViewModelProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public AuthPasswordViewModelProvider(Fragment fragment, Qualifier qualifier, Function0 addressClickHandler) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return FragmentExtKt.getSharedViewModel(this.fragment, Reflection.getOrCreateKotlinClass(AuthViewModel.class), null, null);

    }
}
