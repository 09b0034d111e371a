/*
 * Binds a swipe-to-refresh list layout with top and bottom views that has no variables or
 * expressions. The constructor only hands the views found by mapBindings to SwipeListBinding, and
 * the lifecycle methods do nothing else. executeBindings just clears the dirty flag, so a rebind
 * never changes the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SftyNowListBinding extends SwipeListBinding  {

    /**
     * Slots 1 to 4 hold the id-only views; slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.solvedor.com.R.id.sftyNowTop, 1);
        sViewsWithIds.put(com.solvedor.com.R.id.sftyNowBottom, 2);
        sViewsWithIds.put(com.solvedor.com.R.id.swipeRefresh, 3);
        sViewsWithIds.put(com.solvedor.com.R.id.recycler, 4);
    }

    // dirty flag
    public long mDirtyFlags = -1;

    public SftyNowListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private SftyNowListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, since no observable is watched; onFieldChange returns false for the
        // same reason.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.view.View) bindings[2]
                , (android.view.View) bindings[1]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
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
            // Returns true for every id, though no variable is stored.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the bit set by invalidateAll makes hasPendingBindings return false; there
            // is nothing to bind.
            mDirtyFlags = 0;
        }
    }
}
