/*
 * Reacts to the result of a camera-permission request on the scan-code screen, and is called as a
 * one-argument Kotlin function with a Boolean. When permission is granted, it passes the
 * fragment's preview view, the view lifecycle owner and the view model's torch controller to a
 * CameraBindTask. That task runs once the camera provider future completes. When permission is
 * refused, it starts DelayedManualSetupCheck for the view model on a new main-thread coroutine
 * scope.
 */
package app.linkup;

import android.widget.FrameLayout;

import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import app.binding.CameraControlBaseBinding;
import app.camera.torch.TorchController;
import com.solvedor.com.presentation.view.linkup.wizard.fragment.ScanCodeFragment;
import kotlinx.coroutines.BuildersKt;
import dispatch.CameraBindTask;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import linkup2.CameraViewModel;
import linkup2.DelayedManualSetupCheck;
import kotlinx.coroutines.CoroutineScopeKt;

public final class PermissionResultHandler extends Lambda implements Function1 {
    public final ScanCodeFragment fragment;

    public PermissionResultHandler(ScanCodeFragment scanCodeFragment) {
        super(1);
        this.fragment = scanCodeFragment;
    }

    @Override
    public Object invoke(Object p0) {
        // The argument must be a non-null Boolean, because unboxing null on the next line throws
        // NullPointerException.
        Boolean hasPermissions = (Boolean) p0;
        if (hasPermissions) {
            CameraViewModel viewModel = this.fragment.getViewModel();
            CameraControlBaseBinding binding = this.fragment.binding;
            PreviewView preview = binding.preview;
            LifecycleOwner owner = this.fragment.getViewLifecycleOwner();
            TorchController helper = viewModel.getCameraHelper();
            // The weak reference is read back straight away, so the layout is non-null whenever
            // the binding's preview is. A PreviewView is a FrameLayout, which is why it can be
            // passed as one.
            WeakReference<PreviewView> reference = new WeakReference<>(preview);
            FrameLayout layout = reference.get();
            if (layout != null) {
                // Bind the preview once the camera provider is ready, on the main thread
                helper.cameraProviderFuture.addListener(new CameraBindTask(helper, owner, layout, 1), ContextCompat.getMainExecutor(layout.getContext()));
            }
        } else {
            // A refusal never touches the camera. The coroutine uses an empty context and the
            // default start mode, and its Job is not kept.
            CameraViewModel viewModel = this.fragment.getViewModel();
            BuildersKt.launch(CoroutineScopeKt.MainScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DelayedManualSetupCheck(viewModel, null));
        }

        return Unit.INSTANCE;
    }
}
