/*
 * Shows and edits one device's details through a data-bound layout whose expressions read a
 * DeviceDetailViewModel obtained through Koin. Clicks on the device name and the parameter names
 * go to dispatcher listeners bound to this fragment, and the view model's deviceName LiveData is
 * forwarded back to it. A reason picked in the reasons dialog arrives through accept, which closes
 * that dialog and stores the reason in the view model. While the fragment is started, the host
 * activity's toolbar parent has its elevation saved and set to zero, and onStop restores it.
 */
package com.solvedor.com.presentation.view.linkup.installerflow.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.agreement.DispatchingClickListener;

import app.authflow.ClickDispatcher;

import app.base.BaseActivity;
import app.base.BaseFragment;

import app.binding.AbstractDeviceParamsBinding;

import com.solvedor.com.R;
import com.solvedor.com.data.model.installers.DeviceReplacementReason;

import kotlin.Lazy;

import devicesetup.ForwardingCallback;

import dialogs.Consumer;

import kotlin.jvm.internal.Intrinsics;

import app.installer.ui.DeviceDetailViewModel;

import kotlin.LazyKt;

public final class ResidenceDeviceDetailsFragment extends BaseFragment implements Consumer {
    public static final int DEFAULT_REQUEST_CODE;
    /** Read by the shared callbacks before they touch this fragment (always 0). */
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Set in onCreateView; onViewCreated throws UninitializedPropertyAccessException if it is
     * still null.
     */
    public AbstractDeviceParamsBinding binding;
    /** The hosting activity while attached (null otherwise); it shows the progress and toolbar. */
    public BaseActivity host;

    @Override
    public void onAttach(android.content.Context context) {
        super.onAttach(context);
        // Any other context leaves host null, so showLoading, hideLoading, onStart and onStop do
        // nothing with the activity.
        this.host = context instanceof BaseActivity ? (BaseActivity) context : null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.host = null;
    }
    public final Lazy serviceLazy = LazyKt.lazy(3, new DeviceServiceLookup(this, null, null));
    /**
     * Created on the first getViewModel() and kept in this fragment's ViewModelStore.
     */
    public final Lazy viewModel = LazyKt.lazy(3, new DeviceViewModelLookup(this, null, null));
    /**
     * Holds the device name dialog, so that onDialogShown can focus its name field.
     */
    public androidx.appcompat.app.AlertDialog dialog;

    static {
        DEFAULT_REQUEST_CODE = 0;
    }

    @Override
    public void accept(Object obj) {
        // The cast throws ClassCastException for anything other than a DeviceReplacementReason;
        // null passes through.
        DeviceReplacementReason deviceReplacementReason = (DeviceReplacementReason) obj;
        // When the fragment is not added there is no fragment manager to search, so the dialog is
        // not dismissed.
        FragmentManager fragmentManager = isAdded() ? getParentFragmentManager() : null;
        DialogFragment dialogFragment = null;
        Fragment fragment = null;
        if (fragmentManager != null) {
            fragment = fragmentManager.findFragmentByTag("REASONS_DIALOG_TAG");
        }
        // Only a DialogFragment tagged REASONS_DIALOG_TAG is dismissed; a missing fragment, or one
        // of another type, is skipped.
        if (fragment instanceof DialogFragment) {
            dialogFragment = (DialogFragment) fragment;
        }
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
        // A null reason only closes the dialog and leaves useCase unchanged.
        if (deviceReplacementReason != null) {
            DeviceDetailViewModel viewModel = getViewModel();
            viewModel.useCase.setValue(deviceReplacementReason);
        }
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity.
        requireActivity();
    }

    @Override
    public void hideLoading() {
        BaseActivity host = this.host;
        if (host != null) {
            host.hideProgress();
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        int layoutId = AbstractDeviceParamsBinding.LAYOUT_ID;
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        AbstractDeviceParamsBinding inflate = (AbstractDeviceParamsBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_residence_device_details, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
        this.binding = inflate;
        // Lets the layout's LiveData-backed expressions follow the view's lifecycle.
        inflate.setLifecycleOwner(getViewLifecycleOwner());
        AbstractDeviceParamsBinding binding = this.binding;
        if (binding != null) {
            return binding.getRoot();
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void showLoading() {
        BaseActivity host = this.host;
        if (host != null) {
            host.showProgress();
        }
    }

    public final DeviceDetailViewModel getViewModel() {
        return (DeviceDetailViewModel) this.viewModel.getValue();
    }

    @Override
    public void onStart() {
        super.onStart();
        BaseActivity baseActivity = this.host;
        if (baseActivity != null) {
            View view = baseActivity.getToolbarParent();
            if (view != null) {
                // The flag records that an elevation was saved, so onStop restores only what
                // onStart stored; for example, an elevation of 8 is saved, set to 0 while started,
                // and set back to 8 on stop.
                baseActivity.setLoadingVisible(true);
                baseActivity.setScale(view.getElevation());
                view.setElevation(0.0f);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        BaseActivity baseActivity = this.host;
        // Skips the restore when onStart saved nothing, for instance because the toolbar parent
        // was null then.
        if (baseActivity != null && baseActivity.getLoadingVisible()) {
            View view = baseActivity.getToolbarParent();
            if (view != null) {
                baseActivity.setLoadingVisible(false);
                view.setElevation(baseActivity.getScale());
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        observeViewModel(getViewModel());
        // Each deviceName change goes to a ForwardingCallback bound to this fragment, and only
        // while the view exists.
        getViewModel().deviceName.observe(getViewLifecycleOwner(), new ForwardingCallback(this, 0));
        AbstractDeviceParamsBinding abstractDeviceParamsBinding = this.binding;
        if (abstractDeviceParamsBinding != null) {
            // The layout's binding expressions read this view model, so it must be set before they
            // can show device data.
            abstractDeviceParamsBinding.setViewModel(getViewModel());
            abstractDeviceParamsBinding.parameterNamesLayout.setOnClickListener(new ClickDispatcher(this, 14));
            abstractDeviceParamsBinding.deviceNameLayout.setOnClickListener(new DispatchingClickListener(this, 24));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /** The device name dialog (the dialog field), or null when none was opened. */
    public final androidx.appcompat.app.AlertDialog getNameDialog() {
        return this.dialog;
    }

    /**
     * Stores the dialog that onDialogShown and getNameDialog read; passing null clears it.
     */
    public final void setNameDialog(androidx.appcompat.app.AlertDialog nameDialog) {
        this.dialog = nameDialog;
    }

    /**
     * Called once the device name dialog is visible: its name field takes the focus and the soft
     * keyboard opens.
     */
    public final void onDialogShown() {
        if (this.dialog == null) {
            return;
        }
        View nameField = this.dialog.findViewById(R.id.dialog_first_edit);
        if (nameField != null) {
            nameField.requestFocus();
            utils.AppHelpers.showKeyboard(nameField);
        }
    }

    /** The app's localized strings, looked up by key (getLocalization()). */
    public final app.home2.LocalizedKeyResolver stringProvider() {
        return getLocalization();
    }
}
