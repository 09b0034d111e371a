/*
 * Abstract binding for a row with a title text view and a container LinearLayout. Its subtitle
 * slot is typed Object, so it can hold either a text view or a RecyclerView. The untyped data
 * field is cast by each subclass to its own model.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LinearTextBaseBinding extends ViewDataBinding {
    public final AppCompatTextView title;
    public final LinearLayout container;
    public final Object subtitle;
    public Object data;
    public LinearTextBaseBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final AppCompatTextView title, final LinearLayout container, final AppCompatTextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.container = container;
        this.subtitle =  subtitle;
    }

    /**
     * This has the same fields in a different argument order. Java picks the constructor by the
     * last argument's type, and a RecyclerView selects this one.
     */
    public LinearTextBaseBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final LinearLayout container, final AppCompatTextView title, final RecyclerView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.title = title;
        this.subtitle =  subtitle;
    }
}
