/*
 * Shows a data-bound screen wired to a DeviceSetupViewModel scoped to this fragment. onCreateView
 * inflates the layout and sets the view lifecycle owner and the view model on the binding.
 * onViewCreated then passes the same lazily created view model to the base class for observation.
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

import app.binding.ActionButtonBinding;

import com.solvedor.com.R;

import kotlin.Lazy;

import linkup2.DeviceSetupViewModel;

@Titled(title = "linkup_wizard_batteries")
public final class InsertBatteriesFragment extends BaseFragment {

    public InsertBatteriesFragment() {

    }
    
    public ActionButtonBinding binding;
    /**
     * Created through InsertBatteriesViewModelInit on first getValue; onCreateView and
     * onViewCreated both read this single instance.
     */
    public final Lazy viewModel =
            k5.b_2.G(3, new InsertBatteriesViewModelInit(this,
                            null,
                            null));

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
        binding = (ActionButtonBinding) DataBindingUtil.inflate(inflater,
                R.layout.fragment_linkup_insert_batteries,
                container, false, null);
        // With the view lifecycle owner set, LiveData bound in the layout updates the view and
        // stops when the view is destroyed.
        binding.setLifecycleOwner(this.getViewLifecycleOwner());
        binding.setViewModel((DeviceSetupViewModel)viewModel.getValue());
		return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(view, "view");
        observeViewModel((DeviceSetupViewModel) viewModel.getValue());
    }

}
