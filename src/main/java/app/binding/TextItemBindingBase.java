/*
 * Abstract base that holds the three text views of a DeviceWarning row and its model, leaving
 * setViewModel and the refresh logic to TextItemBinding.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.linkup4.DeviceWarning;

public abstract class TextItemBindingBase extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final AppCompatTextView captionText;

    public final AppCompatTextView hintText;

    public final AppCompatTextView titleText;

    public DeviceWarning mViewModel;

    /**
     * Views are stored in the order given; TextItemBinding passes slots 2, 1 and 3 of its bindings
     * array.
     */
    public TextItemBindingBase(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatTextView captionText, AppCompatTextView hintText,
            AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.captionText = captionText;
        this.hintText = hintText;
        this.titleText = titleText;
    }

    public abstract void setViewModel(DeviceWarning viewModel);
}
