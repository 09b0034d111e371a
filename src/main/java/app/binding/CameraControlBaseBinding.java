/*
 * Abstract data-binding base for a camera-control layout. It keeps the button, label and preview
 * views that a subclass passes in, and a CameraViewModel field that the subclass's setViewModel
 * fills.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

import com.solvedor.com.presentation.view.customview.AppCompatButtonCustom;

import linkup2.CameraViewModel;

public abstract class CameraControlBaseBinding extends ViewDataBinding {
    public static final int NO_ID;
    public final TextView label;
    public final AppCompatButtonCustom button;
    public final PreviewView preview;

    public CameraViewModel viewModel;
    /**
     * The views arrive in the order button, label, preview, which differs from the field order.
     * TorchControlBinding passes them from slots 3, 1 and 2.
     */
    public CameraControlBaseBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final AppCompatButtonCustom button, final TextView label, final PreviewView preview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.label = label;
        this.preview = preview;
    }


    public abstract void setViewModel(final CameraViewModel viewModel);

    static {
        NO_ID = 0;
    }
}
