/*
 * Binds a camera screen's torch controls to a CameraViewModel. The label shows an on or off font
 * icon taken from the view model's torchState LiveData, and tapping it toggles the camera torch.
 * Tapping the button calls the use case. Touches on the preview feed a tap-to-focus gesture
 * detector built on first use. torchState is registered as observed field 0, so its changes arrive
 * through onFieldChange as bit 0x1 and trigger a rebind; setViewModel sets bit 0x2. The click
 * listeners are attached only on a full rebind (0x4), because they never change.
 */
package app.binding;

import android.content.res.Resources;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraState;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.common.util.concurrent.ListenableFuture;
import com.solvedor.com.R;
import com.solvedor.com.presentation.view.customview.AppCompatButtonCustom;

import adapter.TextBindingAdapters;
import linkup2.CameraViewModel;
import linkup2.TapToFocusListener;
import extensions.GeneralExtensions;
import ui.listener.ClickListener;
import app.camera.torch.TorchController;

import java.lang.ref.WeakReference;

public  class TorchControlBinding extends CameraControlBaseBinding implements ClickListener.ClickHandler  {

    /**
     * This is kept across rebinds, so the same listener object is reused and only its viewModel is
     * swapped.
     */
    public TorchTouchListener touchListener;

    public final View.OnClickListener secondaryClickListener;
    public final View.OnClickListener torchClickListener;

    // 0x1 torch state, 0x2 view model, 0x4 full rebind
    public long mDirtyFlags;

    public TorchControlBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private TorchControlBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // A local field count of 1 reserves the observer slot used for torchState in
        // executeBindings.
        super(bindingComponent, root, 1, (AppCompatButtonCustom)bindings[3], (TextView)bindings[1], (PreviewView)bindings[2]);
        this.mDirtyFlags = -1L;
        this.button.setTag((Object)null);
        this.label.setTag((Object)null);
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        this.preview.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        // Ids 1 and 2 are the positions that onItemClick receives: 1 from the label and 2 from the
        // button.
        this.secondaryClickListener = new ClickListener(this, 2);
        this.torchClickListener = new ClickListener(this, 1);
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Id 35 is the view model; any other id returns false.
        if (35 == variableId) {
            this.setViewModel((CameraViewModel)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public void setViewModel(@Nullable final CameraViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(35);
        this.requestRebind();
    }
    
    @Override
    public void executeBindings() {
        long mDirtyFlags2;
        synchronized (this) {
            mDirtyFlags2 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final CameraViewModel viewModel = this.viewModel;
        // 0x7 matches any bit, because the icon text depends on both the view model and its
        // torchState.
        final long n = mDirtyFlags2 & 0x7L;
        String torchIcon = null;
        TorchTouchListener literalTorchTouchListener;
        if (n != 0L) {
            // The touch listener depends only on the view model (0x2) and a full rebind (0x4).
            // With a null model the listener stays null, and the preview's touch listener is
            // cleared.
            if ((mDirtyFlags2 & 0x6L) != 0L && viewModel != null) {
                literalTorchTouchListener = this.touchListener;
                if (literalTorchTouchListener == null) {
                    literalTorchTouchListener = new TorchTouchListener();
                    this.touchListener = literalTorchTouchListener;
                }
                literalTorchTouchListener.viewModel = viewModel;
            }
            else {
                literalTorchTouchListener = null;
            }
            LiveData liveData;
            if (viewModel != null) {
                liveData = viewModel.torchState;
            }
            else {
                liveData = null;
            }
            // Registering null drops the observer on the previous model's torchState, so switching
            // models stops updates from the old one. LiveData is only observed once a lifecycle
            // owner is set on the binding.
            this.updateLiveDataRegistration(0, liveData);
            // safeUnbox turns a missing value into false, so the icon shows the off state until
            // the LiveData holds true.
            final boolean torchOn = ViewDataBinding.safeUnbox(liveData != null ? (Boolean)liveData.getValue() : null);
            if (n != 0L) {
                mDirtyFlags2 |= torchOn ? 0x10L : 0x8L;
            }
            final Resources resources;
            final int iconRes;
            if (torchOn) {
                resources = this.label.getResources();
                iconRes = R.string.font_icon_code_flashline_on;
            }
            else {
                resources = this.label.getResources();
                iconRes = R.string.font_icon_code_flashline_of;
            }
            torchIcon = resources.getString(iconRes);
        }
        else {
            literalTorchTouchListener = null;
        }
        if ((mDirtyFlags2 & 0x4L) != 0x0L) {
            GeneralExtensions.setOnClick(this.button, this.secondaryClickListener);
            GeneralExtensions.setOnClick(this.label, this.torchClickListener);
        }
        if ((mDirtyFlags2 & 0x7L) != 0x0L) {
            TextBindingAdapters.setText(this.label, torchIcon);
        }
        // The touch listener is updated only for view-model or full-rebind changes. A torchState
        // change (0x1) alone leaves the preview's listener unchanged.
        if ((mDirtyFlags2 & 0x6L) != 0x0L) {
            this.preview.setOnTouchListener(literalTorchTouchListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean changed = false;
        // Only field 0, the torchState LiveData, is registered. fieldId 0 (BR._all) means the
        // whole value changed: this sets bit 0x1, and returning true lets the base request a
        // rebind.
        if (localFieldId != 0) {
            return false;
        }
        final androidx.lifecycle.MutableLiveData torchState = (androidx.lifecycle.MutableLiveData)object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }
    
    @Override
    public final void onItemClick(final int position, final View whichView) {
        int enableTorch = 0;
        // Position 2 (the button) forwards to the use case. Any position other than 1 or 2 does
        // nothing.
        if (position != 1) {
            if (position == 2) {
                final CameraViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.useCase.onButtonClick();
                }
            }
            return;
        }
        // label toggles the torch
        final CameraViewModel viewModel2 = this.viewModel;
        // With a null view model the label tap does nothing, and setTorchState is not called.
        if (viewModel2 != null) {
            final TorchController presenter = viewModel2.getPresenter();
            final Camera controller = presenter.controller;
            CameraControl cameraControl;
            if (controller == null)
                cameraControl = null;
            else
                cameraControl = controller.getCameraControl();
            final Camera controller2 = presenter.controller;
            if (controller2 != null) {
                final CameraInfo cameraInfo = controller2.getCameraInfo();
                if (cameraInfo != null) {
                    final LiveData<Integer> liveData = cameraInfo.getTorchState();
                    if (liveData != null) {
                        final Integer state = liveData.getValue();
                        // In CameraX a torch state of 0 is TorchState.OFF, so enableTorch becomes
                        // 1 (turn on) only when the torch is known to be off. An unknown state or
                        // a missing camera leaves it at 0, which asks for off.
                        if (state != null && state.intValue() == 0) {
                            enableTorch = 1;
                        }
                    }
                }
            }
            if (cameraControl != null) {
                final CameraInfo controlImpl = controller2.getCameraInfo();
                // The torch request is sent only while the camera is open; otherwise no request
                // reaches the camera.
                if (!isCameraOpen(controlImpl)) {
                    new CameraControl.OperationCanceledException("Camera is not active.");
                }
                else {
                    final CameraControl torchControl = cameraControl;
                    ListenableFuture<Void> future;
                    // Without a flash unit, enableTorch is not called, and the future is one
                    // already failed with IllegalStateException.
                    if (!controlImpl.hasFlashUnit()) {
                        Log.w("TorchControl", "Unable to enableTorch due to there is no flash unit.", null);
                        final IllegalStateException e = new IllegalStateException("No flash unit");
                        future = CallbackToFutureAdapter.getFuture(completer -> completer.setException(e));
                    }
                    else {
                        future = torchControl.enableTorch(enableTorch != 0);
                    }
                }
            }
            // setTorchState receives the requested value whether or not a request reached the
            // camera, including when the camera is null or closed.
            presenter.setTorchState.invoke(enableTorch != 0);
        }
    }
    /** The camera is open, so its controls accept requests (CameraX's "active" state). */
    private static boolean isCameraOpen(final CameraInfo cameraInfo) {
        final CameraState state = cameraInfo.getCameraState().getValue();
        // A null camera state counts as not open.
        return state != null && state.getType() == CameraState.Type.OPEN;
    }

    /**
     * Touch listener for the preview. The binding sets viewModel just before installing it, and it
     * is installed only for a non-null model.
     */
    public static class TorchTouchListener implements View.OnTouchListener {
        public CameraViewModel viewModel;

        @Override
        public boolean onTouch(final View v, final MotionEvent event) {
            final CameraViewModel viewModel = this.viewModel;
            // the detector is created lazily once the preview has its size
            if (viewModel.gestureDetector == null) {
                // The preview's width and height at the first touch are captured once, because the
                // detector is cached on the view model; the presenter is held only weakly.
                viewModel.gestureDetector = new GestureDetector(viewModel.context,
                        new TapToFocusListener(v.getWidth(), v.getHeight(), new WeakReference<>(viewModel.getPresenter())));
            }
            final GestureDetector detector = viewModel.gestureDetector;
            // The detector's result is returned, so touches it does not consume are reported as
            // unhandled.
            return detector == null ? false : detector.onTouchEvent(event);
        }
    }
}
