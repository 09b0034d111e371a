/*
 * Wires the eight child views of an action card to typed fields and keeps a one-bit dirty state.
 * The card has no bound variables or observed fields, so a rebind only clears that state. The
 * public constructor maps the root's views into a nine-slot array. The private one hands those
 * views to ActionCardBindingBase, tags the root with this binding and requests a first rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActionCardBinding extends ActionCardBindingBase  {

    public static final SparseIntArray viewIndexes;
    static {
        // Maps each view id to its slot in the array built by mapBindings; slot 0 is the root
        // CardView, so the ids take slots 1 to 8.
        viewIndexes = new SparseIntArray();
        viewIndexes.put(com.solvedor.com.R.id.top_image, 1);
        viewIndexes.put(com.solvedor.com.R.id.title, 2);
        viewIndexes.put(com.solvedor.com.R.id.subtitle, 3);
        viewIndexes.put(com.solvedor.com.R.id.description, 4);
        viewIndexes.put(com.solvedor.com.R.id.button, 5);
        viewIndexes.put(com.solvedor.com.R.id.close_container, 6);
        viewIndexes.put(com.solvedor.com.R.id.close_button, 7);
        viewIndexes.put(com.solvedor.com.R.id.close_progress, 8);
    }

    public ActionCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIndexes));
    }
    private ActionCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not slot order, so the
        // button from slot 5 comes first; the local field count is 0 because nothing is observed.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[5]
            , (AppCompatImageView) bindings[7]
            , (FrameLayout) bindings[6]
            , (ProgressBar) bindings[8]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatImageView) bindings[1]
            );
        ((CardView) bindings[0]).setTag(null);
        // Stored under the dataBinding tag so the binding can later be found from its root view.
        root.setTag(com.solvedor.com.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
            // With nothing to bind, clearing the flag is the whole rebind, after which
            // hasPendingBindings returns false.
            this.dirtyFlags = 0;
        }
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
