/*
 * Binding for a device list row with no variables. It maps the row's views into
 * DeviceRowBindingBase fields, and executeBindings only clears the dirty flag because no view is
 * bound by expression.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvedor.com.R;

public class DeviceRowBinding extends DeviceRowBindingBase  {

    public static final SparseIntArray VIEW_INDEXS;
    static {
        VIEW_INDEXS = new SparseIntArray();
        // Slots 1 to 7 are all found by id. Only slot 0, the root ConstraintLayout, carries a
        // binding tag, so only rootLayout has its tag cleared.
        VIEW_INDEXS.put(R.id.guideline3, 7);
        VIEW_INDEXS.put(R.id.divider, 1);
        VIEW_INDEXS.put(R.id.deviceImage, 2);
        VIEW_INDEXS.put(R.id.issueLabel, 3);
        VIEW_INDEXS.put(R.id.deviceName, 4);
        VIEW_INDEXS.put(R.id.deviceAddress, 5);
        VIEW_INDEXS.put(R.id.deviceArrow, 6);
    }

    public long mDirtyFlags = -1L;

    public DeviceRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_INDEXS));
    }

    private DeviceRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 5
        // (deviceAddress) comes second and slot 1 (divider) sixth.
        super(bindingComponent, root, 0,  (ConstraintLayout) bindings[0],  (AppCompatTextView) bindings[5],  (ImageView) bindings[6],  (AppCompatImageView) bindings[2],  (AppCompatTextView) bindings[4],  (View) bindings[1],  (Guideline) bindings[7],  (AppCompatImageView) bindings[3]);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 1 marks the first pass as pending until executeBindings runs.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // invalidateAll sets the same single bit, which is the only state this binding tracks.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
