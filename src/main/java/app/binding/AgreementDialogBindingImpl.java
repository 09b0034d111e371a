/*
 * Binds the condition message card layout, which has no data variables. It maps the inflated views
 * into slots, tags the root, and keeps the dirty-flag bookkeeping that ViewDataBinding requires. A
 * rebind pass only clears the flags, so views are never updated through binding expressions.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.solvedor.com.R;
import com.solvedor.com.presentation.view.customview.AppCompatButtonCustom;
import com.solvedor.com.presentation.view.customview.TextViewCustom;

public class AgreementDialogBindingImpl extends AgreementDialogBinding {
    /**
     * Maps view ids to slot indices so mapBindings can place views that carry no binding tag.
     */
    public static final SparseIntArray viewIdsArray = new SparseIntArray();
    public long dirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // There are no expressions to evaluate, so a pass just clears the pending state.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Every variable id is reported as handled, and nothing is stored.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        viewIdsArray.put(R.id.cl, 1);
        viewIdsArray.put(R.id.agreementName, 2);
        viewIdsArray.put(R.id.title, 3);
        viewIdsArray.put(R.id.message, 4);
        viewIdsArray.put(R.id.mute, 5);
        viewIdsArray.put(R.id.guideline4, 6);
    }

    public AgreementDialogBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Seven slots: slot 0 for the root card plus the six ids registered in the static block.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIdsArray));
    }

    private AgreementDialogBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 2, 4 and 5 become the name, message and mute button. Slots 1, 6 and 3 go to the
        // constraint layout, the guideline and the title view.
        super(bindingComponent, view, 0, (TextView) bindings[2], (ConstraintLayout) bindings[1], (Guideline) bindings[6], (TextView) bindings[4], (AppCompatButtonCustom) bindings[5], (TextViewCustom) bindings[3]);
        // All bits stay set until the root is tagged and the binding is registered on the view.
        this.dirtyFlags = -1L;
        ((CardView) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // A single pending bit makes hasPendingBindings true until the first pass clears it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
