/*
 * Binding for the alarm screen layout with no variables. It only collects the logo, message, timer
 * and slide text views into the base class, so executeBindings has nothing to write and just
 * clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvedor.com.R;
import com.solvedor.com.presentation.view.customview.TextViewCustom;

public class AlarmBinding extends AlarmBindingBase {

    public static final SparseIntArray VIEW_INDEXS;
    static {
        VIEW_INDEXS = new SparseIntArray();
        // Slots 1 to 4 are views found by id; slot 0, the root LinearLayout, is the only tagged
        // view.
        VIEW_INDEXS.put(R.id.activityAlarmLogo, 1);
        VIEW_INDEXS.put(R.id.alarmMessage, 2);
        VIEW_INDEXS.put(R.id.alarmTimer, 3);
        VIEW_INDEXS.put(R.id.tvSlide, 4);
    }

    public long mDirtyFlags = -1L;

    public AlarmBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_INDEXS));
    }

    private AlarmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,  (TextView) bindings[1],  (LinearLayout) bindings[0],  (TextViewCustom) bindings[2],  (TextViewCustom) bindings[3],  (TextViewCustom) bindings[4]);
        // this.root is the base class's LinearLayout field, not the View parameter of the same
        // name; its binding tag is cleared here.
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 1 keeps hasPendingBindings true until the first executeBindings pass clears it.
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
