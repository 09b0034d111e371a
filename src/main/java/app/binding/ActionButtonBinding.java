/*
 * Abstract data binding base for an action button layout. It keeps the icon, container, button and
 * label views that a concrete subclass passes in, along with a DeviceSetupViewModel variable that
 * subclasses receive through setViewModel and hold in mViewModel. The FrameLayout argument reaches
 * the constructor only and is kept in no field.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solvedor.com.presentation.view.customview.AppCompatButtonCustom;
import com.solvedor.com.presentation.view.customview.TextViewCustom;

import linkup2.DeviceSetupViewModel;

public abstract class ActionButtonBinding extends ViewDataBinding {

    public DeviceSetupViewModel mViewModel;

    public final ImageView icon;

    public final ConstraintLayout container;

    public final AppCompatButtonCustom actionButton;

    public final TextViewCustom label;

    public ActionButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout buttonFrame, ImageView icon, ConstraintLayout container,
            AppCompatButtonCustom actionButton, TextViewCustom label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.container = container;
        this.actionButton = actionButton;
        this.label = label;
    }

    public abstract void setViewModel(DeviceSetupViewModel viewModel);
}
