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

import camera.q0_2;
import camera.x_2;
import camera.y_2;

import y.v_2;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

@Titled(title = "linkup_scan_title")
public final class ScanCodeFragment
    extends BaseFragment {
    /**
     * Set in onAttach. CameraProviderParams reads it when the view model is built, so building it
     * before onAttach passes null.
     */
    public com.google.common.util.concurrent.ListenableFuture<androidx.camera.lifecycle.ProcessCameraProvider> cameraProviderFuture;
    public final kotlin.Lazy viewModel;
    public CameraControlBaseBinding binding;
    public io.reactivex.disposables.Disposable permissionSubscription;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        com.google.common.util.concurrent.ListenableFuture future;
        // Obtains the CameraX instance, configuring it first when no configuration is set yet.
        synchronized (x_2.m) {
            boolean configured = x_2.o != null;
            future = x_2.c();
            // A completed future that failed is discarded after x_2.f(), and initialization is
            // repeated. A pending future is kept.
            if (future.isDone()) {
                try {
                    future.get();
                } catch (InterruptedException e) {
                    throw new RuntimeException("Unexpected thread interrupt. Should not be possible since future is already complete.",
                            e);
                } catch (ExecutionException e) {
                    x_2.f();
                    future = null;
                }
            }
            if (future == null) {
                // A configuration is installed only when none existed on entry. The check below
                // rejects replacing an existing one.
                if (!configured) {
                    y_2.b_2 configProvider = x_2.b(context);
                    if (configProvider == null) {
                        throw new IllegalStateException("CameraX is not configured properly. The most likely cause is you did not include a default implementation in your build such as 'camera-camera2'.");
                    }
                    gb.d_2.s(x_2.o == null,
                            "CameraX has already been configured. To use a different configuration, shutdown() must be called.");
                    x_2.o = configProvider;
                    y_2 cameraXConfig = configProvider.getCameraXConfig();
                    v_2.a_2<Integer> option = y_2.y_3;
                    Integer minLogLevel = (Integer) x1.d_2.g(cameraXConfig, option, null);
                    // The log level is copied only when the configuration provides one.
                    if (minLogLevel != null) {
                        q0_2.a = minLogLevel;
                    }
                }
                x_2.d(context);
                future = x_2.c();
            }
        }
        androidx.camera.lifecycle.b_2 transform = androidx.camera.lifecycle.b_2.r;
        Executor executor = v5.r_2.a();
        // The provider future is derived from the CameraX future through the transform, running on
        // the executor from v5.r_2.a().
        b0.e function = new b0.e(transform);
        b0.b_2 providerFuture = new b0.b_2<>(function, future);
        future.c(providerFuture, executor);
        this.cameraProviderFuture = providerFuture;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (CameraControlBaseBinding) ViewDataBinding.l(inflater, R.layout.fragment_scan_code, container, false, null);
        this.binding.v(this.getViewLifecycleOwner());
        return this.binding.u;
    }

    public final CameraViewModel getViewModel() {
        return (CameraViewModel)this.viewModel.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        this.observeViewModel(this.getViewModel());
        this.binding.setViewModel(this.getViewModel());
        io.reactivex.disposables.Disposable subscription = this.permissionSubscription;
        if (subscription != null) {
            subscription.dispose();
        }
        // Requests the camera permission. Results go to PermissionResultHandler and errors go to
        // ScanCodeErrorAction.
        this.permissionSubscription = io.reactivex.rxkotlin.SubscribersKt.subscribeBy(new ih.e(this).a("android.permission.CAMERA").u(), new ScanCodeErrorAction(this), new PermissionResultHandler(this));
    }

    public ScanCodeFragment() {
        // The parameters are read lazily, so the view model gets whatever cameraProviderFuture
        // holds when it is resolved.
        ScanCodeFragment.CameraProviderParams params = new ScanCodeFragment.CameraProviderParams();
        this.viewModel = k5.b_2.G(3, new ScanCodeViewModelLoader(this, null, params));
    }

    private final class CameraProviderParams extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        @Override
        public Object invoke() {
            // A single parameter holding the camera provider future.
            Object[] params = new Object[1];
            com.google.common.util.concurrent.ListenableFuture<androidx.camera.lifecycle.ProcessCameraProvider> future = ScanCodeFragment.this.cameraProviderFuture;

            params[0] = future;
            return DefinitionParametersKt.parametersOf(params);
        }

        CameraProviderParams() {
            super(0);
        }
    }
}
