/*
 * Base binding for a layout whose only bound view is one TextViewCustom, kept in the final
 * textView field once ViewDataBinding is set up.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractSingleTextBinding extends ViewDataBinding {

    public final com.solvedor.com.presentation.view.customview.TextViewCustom textView;

    public AbstractSingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.solvedor.com.presentation.view.customview.TextViewCustom textView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
}
