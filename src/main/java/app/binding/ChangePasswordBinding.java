/*
 * Concrete binding for the change-password layout. It collects the layout's views into an array
 * indexed by id, hands the button, fields and layouts to the base class, and tags the root view
 * with itself. It binds no variables, so its dirty flag only records whether the initial or a
 * forced rebind is still pending. executeBindings does nothing but clear that flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.solvedor.com.R;
import com.solvedor.com.presentation.view.customview.AppCompatButtonCustom;
import com.solvedor.com.presentation.view.customview.AppCompatEditTextCustom;

public  class ChangePasswordBinding extends ChangePasswordBaseBinding  {
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 holds the root ConstraintLayout
     * cast in the private constructor, so the ids start at 1.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.til_password, 1);
        ChangePasswordBinding.sViewsWithIds.put(R.id.et_password, 2);
        ChangePasswordBinding.sViewsWithIds.put(R.id.til_confirm_password, 3);
        ChangePasswordBinding.sViewsWithIds.put(R.id.et_confirm_password, 4);
        ChangePasswordBinding.sViewsWithIds.put(R.id.btn_save, 5);
    }
    
    public long mDirtyFlags;
    public ChangePasswordBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The array has 6 slots: the root plus the five ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, ChangePasswordBinding.sViewsWithIds));
    }

    private ChangePasswordBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slots follow sViewsWithIds: 5 is btn_save, 4 is et_confirm_password, 2 is et_password, 3
        // is til_confirm_password and 1 is til_password.
        super(bindingComponent, root, 0, (AppCompatButtonCustom)bindings[5], (AppCompatEditTextCustom)bindings[4], (AppCompatEditTextCustom)bindings[2], (TextInputLayout)bindings[3], (TextInputLayout)bindings[1]);
        this.mDirtyFlags = -1L;
        final ConstraintLayout constraintLayout = (ConstraintLayout)bindings[0];
        constraintLayout.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 1 is the only flag this class uses and means a full rebind. requestRebind leads
            // to executeBindings, which clears it.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are registered (the local field count is 0), so this never reports
        // a change.
        return false;
    }
}
