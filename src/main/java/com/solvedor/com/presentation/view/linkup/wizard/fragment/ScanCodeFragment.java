/*
 * Runs the code scanning step. It fetches a CameraX provider future when attached, hands that
 * future to the CameraViewModel as a Koin parameter, and asks for camera permission once the view
 * exists. Order matters: the future is set in onAttach, and the lazy view model reads it through
 * CameraProviderParams only on first use in onViewCreated. The permission request takes the first
 * result and passes it to PermissionResultHandler, or passes an error to ScanCodeErrorAction.
 */
package com.solvedor.com.presentation.view.linkup.wizard.fragment;
import org.koin.core.parameter.DefinitionParametersKt;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import annotation.Titled;

import app.base.BaseFragment;
import app.binding.CameraControlBaseBinding;
import app.linkup.PermissionResultHandler;
import app.linkup.ScanCodeErrorAction;

import com.solvedor.com.R;

import linkup2.CameraViewModel;

import camera.x_2;


import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

@Titled(title = "linkup_scan_title")
public final class ScanCodeFragment
    extends BaseFragment {
    public com.google.common.util.concurrent.ListenableFuture<androidx.camera.lifecycle.ProcessCameraProvider> cameraProviderFuture;
    public final kotlin.Lazy viewModel;
    public CameraControlBaseBinding binding;
    public io.reactivex.disposables.Disposable permissionSubscription;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Set here, before onViewCreated first reads the view model, so the parameter passed to
        // the view model is not null.
        this.cameraProviderFuture = androidx.camera.lifecycle.ProcessCameraProvider.getInstance(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (CameraControlBaseBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_scan_code, container, false);
        this.binding.setLifecycleOwner(this.getViewLifecycleOwner());
        return this.binding.getRoot();
    }

    public final CameraViewModel getViewModel() {
        return (CameraViewModel)this.viewModel.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        this.observeViewModel(this.getViewModel());
        this.binding.setViewModel(this.getViewModel());
        // Disposing an earlier request keeps a recreated view from handling two permission
        // results.
        io.reactivex.disposables.Disposable subscription = this.permissionSubscription;
        if (subscription != null) {
            subscription.dispose();
        }
        // firstOrError turns the permission stream into a Single of its first result.
        this.permissionSubscription = io.reactivex.rxkotlin.SubscribersKt.subscribeBy(new com.tbruyelle.rxpermissions2.RxPermissions(this.requireActivity()).request("android.permission.CAMERA").firstOrError(), new ScanCodeErrorAction(this), new PermissionResultHandler(this));
    }

    public ScanCodeFragment() {
        ScanCodeFragment.CameraProviderParams params = new ScanCodeFragment.CameraProviderParams();
        // NONE means no synchronization, so the first read of the view model must happen on a
        // single thread, here the main thread in onViewCreated.
        this.viewModel = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ScanCodeViewModelLoader(this, null, params));
    }

    private final class CameraProviderParams extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        @Override
        public Object invoke() {
            Object[] params = new Object[1];
            // Read when invoked rather than when built, so it sees the future stored in onAttach.
            com.google.common.util.concurrent.ListenableFuture<androidx.camera.lifecycle.ProcessCameraProvider> future = ScanCodeFragment.this.cameraProviderFuture;

            params[0] = future;
            return DefinitionParametersKt.parametersOf(params);
        }

        CameraProviderParams() {
            super(0);
        }
    }
}
