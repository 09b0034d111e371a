/*
 * Holds a pair of text views for a layout and exposes the first one a second time as header.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final TextView primaryText;
    public final TextView secondaryText;
    // The date header (primaryText) under its layout id, as the installation log adapter reads it.
    public final TextView header;

    static {
        DEFAULT_VALUE = 0;
    }

    public TextPairBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , TextView primaryText
        , TextView secondaryText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        // header and primaryText are the same view, so a write through either one changes the same
        // text.
        this.header = primaryText;
    }
}
