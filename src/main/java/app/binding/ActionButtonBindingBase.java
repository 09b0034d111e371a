/*
 * Abstract data binding base that keeps the action button view and a Kotlin no-argument click
 * callback, which subclasses receive through setClickCallback.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.solvedor.com.presentation.view.customview.AppCompatButtonCustom;
import com.solvedor.com.presentation.view.customview.TextViewCustom;

public abstract class ActionButtonBindingBase extends ViewDataBinding {
    public static final int ZERO;

    /**
     * Held as a Function0 returning Unit, so it can be invoked from a click without arguments.
     */
    public kotlin.jvm.functions.Function0<kotlin.Unit> mclickCallback;

    public final AppCompatButtonCustom actionButton;

    static {
        ZERO = 0;
    }

    public ActionButtonBindingBase(Object bindingComponent, View root, int localFieldCount, AppCompatButtonCustom actionButton, TextViewCustom label, ImageView icon, TextViewCustom titleText) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
    }

    public abstract void setClickCallback(kotlin.jvm.functions.Function0<kotlin.Unit> clickCallback);
}
