/*
 * Shows a form bound to a SettingsViewModel that is created on first use and kept in this
 * fragment's ViewModelStore. Each resume reloads the secured flag, the stored-password flag and
 * the password text from the view model's use case, so the form shows current stored data even
 * after the user returns from another screen. Once the view exists, the fragment passes the view
 * model to the base class's observeViewModel and watches boolState3 until the view is destroyed.
 */
package com.solvedor.com.presentation.view.linkup.wizard.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import app.provision.c_2;
import kotlin.jvm.internal.Intrinsics;

import annotation.Titled;

import app.base.BaseFragment;

import app.binding.PasswordFormBinding;

import com.solvedor.com.R;

import kotlin.Lazy;

import linkup2.SettingsViewModel;

import app.installer.report.CallbackDispatcher;

@Titled(title = "linkup_enter_pass_title")
public final class EnterPassFragment extends BaseFragment {

    /**
     * Built through EnterPassViewModelInit with this fragment as owner; as a kotlin Lazy it yields
     * one instance, so each getViewModel call returns the same view model.
     */
    public final Lazy viewModel =
                     k5.b_2.G(3, new EnterPassViewModelInit(this,
                               null,
                               null));

    public static final int DEFAULT_FLAGS = 0;
    public PasswordFormBinding binding;

    public EnterPassFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The binding must exist before onViewCreated and onResume run. Setting the view lifecycle
        // owner lets bound LiveData refresh the form and stop when the view is destroyed.
        binding = (PasswordFormBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_wifi_password,
                container, false, null);
        binding.setViewModel(getViewModel());
        binding.setLifecycleOwner(this.getViewLifecycleOwner());
        return binding.getRoot();
    }

    public final SettingsViewModel getViewModel() {
        return (SettingsViewModel) viewModel.getValue();
    }

    @Override
    public void onResume() {
        super.onResume();

        final SettingsViewModel model = getViewModel();
        model.boolState2.p(model.useCase.isSecured());
		// The stored-password check is read once and used both for boolState1 and for the prefill
		// below, so the flag and the text cannot disagree.
		boolean c = model.useCase.hasStoredPassword();

        model.boolState1.p(c);

        // Prefill the stored password, otherwise clear the field
        if (c) {
            model.stringState.p(model.useCase.getStoredPassword());
        } else {
            model.stringState.p("");
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        Intrinsics.checkNotNullParameter(view, "view");

        observeViewModel(getViewModel());

        // Registered with the view lifecycle owner, so this observer is dropped with the view and
        // a new one is added when the view is recreated.
        this.getViewModel().boolState3.observe(this.getViewLifecycleOwner(), new CallbackDispatcher(this, 10));
    }
}
