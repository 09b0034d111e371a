package app.camera.torch;

import androidx.camera.lifecycle.ProcessCameraProvider;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


/**
 * Holds the camera provider future and the callbacks. release unbinds every use case bound to that
 * provider.
 */
public final class TorchController {

    public androidx.camera.core.Camera controller;
    public boolean active;
    public ListenableFuture<ProcessCameraProvider> cameraFuture;
    /** The same future as cameraFuture, under the name the camera binding reads. */
    public final ListenableFuture<ProcessCameraProvider> cameraProviderFuture;
    public CodeScanListener codeListener;
    public Function1<? super Boolean, Unit> setTorchState;
    public Executor executor;

    public TorchController(
            ListenableFuture<ProcessCameraProvider> cameraFuture,
            CodeScanListener codeListener,
            Function1<? super Boolean, Unit> setTorchState) {
        this.cameraFuture = cameraFuture;
        this.cameraProviderFuture = cameraFuture;
        this.codeListener = codeListener;
        this.setTorchState = setTorchState;
        // Each controller gets its own single-thread executor, so tasks submitted to it run one at
        // a time, in submission order.
        executor = Executors.newSingleThreadExecutor();
    }

    /** Stops the camera: the same as release. */
    public final void stop() {
        release();
    }

    public final void release() {
        try {
            // get() blocks until the provider future completes. Any failure, including
            // interruption, is swallowed, so release never throws.
            ProcessCameraProvider cameraProvider = cameraFuture.get();
            if (cameraProvider != null) {
                cameraProvider.unbindAll();
            }
        } catch (Throwable ignore) {
        }
        if (executor instanceof ExecutorService) {
            ((ExecutorService) executor).shutdown();
            // A fresh executor starts no thread until a task is submitted, so a later rebind still works.
            executor = Executors.newSingleThreadExecutor();
        }
    }
}
