/*
 * Binds a leak-alarm card layout to a DeviceAlarmData value and shows the alarm's description in
 * alarmLabel. The constructor maps the inflated views into slots, clears their binding tags and
 * schedules a first rebind. setAlarm, or setVariable with id 6, stores the data and raises a dirty
 * bit. executeBindings later consumes the bits and pushes the text. dirtyFlags is the state these
 * paths share, and it is read and written under the instance lock so that a setter and a rebind
 * pass do not lose each other's bits.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import cards.DeviceAlarmData;

import com.solvedor.com.R;
import com.solvedor.com.presentation.view.customview.AppCompatButtonCustom;
import com.solvedor.com.presentation.view.customview.TextViewCustom;

public class AlarmBindingImpl extends CardHomeLeakAlarmBinding  {

    /**
     * Views found by id rather than by binding tag go here: the label layout, the label title and
     * the action button take slots 2 to 4 of the five-slot array.
     */
    public static final SparseIntArray viewIdIndexes;
    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.alarmLabel, 2);
        viewIdIndexes.put(R.id.alarmLabelTitle, 3);
        viewIdIndexes.put(R.id.actionButton, 4);
    }

    /**
     * Bit 0x1 means the alarm variable changed and bit 0x2 means a full rebind is needed;
     * executeBindings reacts to either one.
     */
    public long dirtyFlags;

    public AlarmBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdIndexes));
    }

    private AlarmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root layout and slot 1 the alarm label, both located by binding tags;
        // slots 2 to 4 come from viewIdIndexes.
        super(bindingComponent, root, 0
                , (AppCompatButtonCustom) bindings[4]
                , (LinearLayout) bindings[2]
                , (AppCompatTextView) bindings[1]
                , (TextViewCustom) bindings[3]
        );
        this.dirtyFlags = -1L;
        this.alarmLabel.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view so that the binding can be looked up from that
        // view later.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Marks a full rebind so the label is filled on the first pass even if setAlarm is
            // never called.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and clears the pending bits in one locked step, so a setter that runs during
            // the pass marks the binding again instead of having its bit wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String alarmDescription = null;
        DeviceAlarmData alarmValue = this.alarm;

        if ((dirtyFlags & 0x3L) != 0L) {
            // A null alarm gives a null description, which is still passed to the label. For
            // example, after invalidateAll the flags are 2, 2 & 0x3 is nonzero, so the description
            // is read and applied.
            alarmDescription = (alarmValue != null) ? alarmValue.description : null;
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            TextViewBindingAdapter.setText(this.alarmLabel, alarmDescription);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int methodId) {
        // No observable fields are registered (local field count 0), so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    public void setAlarm(@Nullable DeviceAlarmData alarm) {
        this.alarm = alarm;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 6 is the same variable id that setVariable routes to setAlarm.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean validationPassed = true;
        switch (variableId) {
            case 6:
                setAlarm((DeviceAlarmData) variable);
                break;
            default:
                // Any other variable id is rejected and reported as not handled.
                validationPassed = false;
        }
        return validationPassed;
    }

}
