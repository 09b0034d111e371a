/*
 * Binds a device row layout on top of ItemHeaderBinding without writing any values into its views.
 * The class only keeps track of whether a rebind is pending. Its constructor maps the row's seven
 * views by id, marks the binding dirty and requests a rebind. executeBindings then just clears
 * that mark. The device model variable is accepted through setVariable but never reaches a view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvedor.com.R;
import com.solvedor.com.domain.model.linkup.UniversalDeviceModel;

public class DeviceRowBinding2 extends ItemHeaderBinding {

    /**
     * Maps layout view ids to their slots in the bindings array that mapBindings fills. Slot 0 is
     * left for the root view, which is why the mapped indices run from 1 to 6.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    /**
     * Starts at -1 so that every bit is set before the constructor assigns its own value.
     */
    public long dirtyFlags = -1L;

    static {
        sViewIds.put(R.id.deviceImage, 1);
        sViewIds.put(R.id.warningCircle, 2);
        sViewIds.put(R.id.deviceName, 3);
        sViewIds.put(R.id.deviceUpdate, 4);
        sViewIds.put(R.id.deviceTemp, 5);
        sViewIds.put(R.id.space, 6);
    }

    public DeviceRowBinding2(DataBindingComponent bindingComponent, View root) {
        // The count of 7 covers the root view plus the six id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewIds));
    }

    private DeviceRowBinding2(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The casts take the views from their slots, so each type here must match the view
        // declared at that id in the layout.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (Space) bindings[6]
                , (AppCompatImageView) bindings[2]
                );
        this.rowLayout.setTag(null);
        // Storing the binding under R.id.dataBinding lets the framework find this binding again
        // from the root view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // The 0x2 bit is the same mark that invalidateAll sets; it makes hasPendingBindings
            // return true until executeBindings runs.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears every pending bit without touching a view, so after this call
            // hasPendingBindings returns false.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here (the local field count is 0), so no change
        // notification can mark this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 8 :
                // The device model is accepted but not bound to any view
                UniversalDeviceModel deviceModel = (UniversalDeviceModel) variable;
                // Returning true reports variable id 8 as handled; for any other id the method
                // returns false.
                return true;
        }
        return false;
    }

}
