/*
 * Abstract binding base for a button panel layout; it keeps its root ConstraintLayout for
 * subclasses and passes the binding component, view and observed-field count to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solvedor.com.presentation.view.customview.AppCompatButtonCustom;
import com.solvedor.com.presentation.view.customview.TextViewCustom;

public abstract class ButtonPanelBindingBase extends ViewDataBinding {

    public final ConstraintLayout root;

    public ButtonPanelBindingBase(Object bindingComponent, View view, int localFieldCount, ConstraintLayout root, TextViewCustom titleText, ImageView icon, AppCompatButtonCustom actionButton, LinearLayout container) {
        super(bindingComponent, view, localFieldCount);
        this.root = root;
    }
}
