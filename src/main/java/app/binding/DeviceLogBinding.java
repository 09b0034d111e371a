/*
 * Data binding for a log layout with a header text and a log text and no bound variables. The
 * constructor maps the three views, passes the header and log TextViews to TextPairBindingBase,
 * tags the root with this binding and schedules one pass. executeBindings only clears the single
 * invalidate flag, so the views keep whatever the layout or callers put in them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solvedor.com.R;

public class DeviceLogBinding extends TextPairBindingBase {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        // Untagged views are found by id and put into slots 1 and 2; slot 0 is the root
        // ConstraintLayout.
        viewsWithIds.put(R.id.header, 1);
        viewsWithIds.put(R.id.logText, 2);
    }

    public DeviceLogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    private DeviceLogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id and stores nothing.
        return true;
    }

    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
