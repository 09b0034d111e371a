/*
 * Binds a layout whose root is its single TextViewCustom and that has no variables or expressions.
 * The constructor hands that view to AbstractSingleTextBinding, clears its tag and registers the
 * binding on the root. executeBindings only clears the dirty flag.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SingleTextBinding extends AbstractSingleTextBinding  {

    // dirty flag
    public long mDirtyFlags = -1;

    public SingleTextBinding(DataBindingComponent bindingComponent, View root) {
        // One slot and no id map: index 0 is the root, which is also the text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private SingleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.solvedor.com.presentation.view.customview.TextViewCustom) bindings[0]
        );
        this.textView.setTag(null);
        root.setTag(com.solvedor.com.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does, so hasPendingBindings returns false
            // afterward.
            mDirtyFlags = 0;
        }
    }
}
