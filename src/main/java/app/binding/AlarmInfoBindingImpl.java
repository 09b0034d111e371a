/*
 * Fills the smoke alarm card from a SmokeAlarmData: the subtitle shows the description, and the
 * button's localized text key depends on whether an instruction link is present. setAlarmInfo and
 * invalidateAll set dirty bits under the lock and request a rebind. executeBindings reads and
 * clears the bits, then updates both views when either bit was set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import cards.SmokeAlarmData;
import com.solvedor.com.R;
import com.solvedor.com.presentation.view.customview.AppCompatButtonCustom;
import com.solvedor.com.presentation.view.customview.TextViewCustom;

import adapters.TextBindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class AlarmInfoBindingImpl extends AlarmInfoBinding {
    /**
     * Places the two label views, which carry no binding tag, into slots 3 and 4.
     */
    public static final SparseIntArray viewIdsArray = new SparseIntArray();
    // Bit 0: alarm info changed; bit 1: full rebind pending.
    public long dirtyFlags;

    @Override // app.binding.AlarmInfoBinding
    public void setAlarmInfo(SmokeAlarmData smokeAlarmData) {
        this.alarmInfo = smokeAlarmData;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Property id 6 is the same id that setVariable checks.
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        String description;
        boolean hasInstructions;
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            // The flags are cleared while the lock is held, so a setAlarmInfo arriving mid-pass
            // raises bit 0 again and triggers another pass.
            this.dirtyFlags = 0L;
        }
        SmokeAlarmData smokeAlarmData = this.alarmInfo;
        long alarmDirty = dirty & 3;
        String actionKey = null;
        if (alarmDirty != 0) {
            // With null data there is no link and no description, so the subtitle is cleared and
            // the button falls back to the call-the-fire-department key.
            if (smokeAlarmData != null) {
                actionKey = smokeAlarmData.fireInstructionLink;
                description = smokeAlarmData.description;
            } else {
                description = null;
            }
            if (actionKey != null) {
                hasInstructions = true;
            } else {
                hasInstructions = false;
            }
            if (alarmDirty != 0) {
                if (hasInstructions) {
                    dirty |= 8;
                } else {
                    dirty |= 4;
                }
            }
            // Example: a non-null fireInstructionLink gives the key "sense_fire_instructions"; a
            // null link gives "sense_call_fire_department". The link itself is only tested, never
            // displayed.
            if (hasInstructions) {
                actionKey = "sense_fire_instructions";
            } else {
                actionKey = "sense_call_fire_department";
            }
        } else {
            description = null;
        }
        if ((dirty & 3) != 0) {
            AppCompatButtonCustom appCompatButtonCustom = this.mbAction;
            // Throws if mbAction is null, before any text is set.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appCompatButtonCustom, "<this>");
            // This block and the key selection share mask 3, so actionKey is always one of the two
            // keys whenever it runs.
            if (actionKey != null) {
                appCompatButtonCustom.setLocalizedText(actionKey);
            }
            TextViewBindingAdapter.setText(this.tvSubtitle, description);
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
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        if (6 != i) {
            return false;
        }
        setAlarmInfo((SmokeAlarmData) obj);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        viewIdsArray.put(R.id.alarmLabel, 3);
        viewIdsArray.put(R.id.alarmLabelTitle, 4);
    }

    public AlarmInfoBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Five slots: root 0, subtitle 1, button 2, and the two labels from the id table.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdsArray));
    }

    private AlarmInfoBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2 is the action button and slot 1 the subtitle. Slots 3 and 4 are the labels placed
        // through viewIdsArray.
        super(bindingComponent, view, 0, (AppCompatButtonCustom) bindings[2], (LinearLayout) bindings[3], (AppCompatTextView) bindings[1], (TextViewCustom) bindings[4]);
        this.dirtyFlags = -1L;
        this.mbAction.setTag(null);
        this.tvSubtitle.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Only bit 1 is left, so the first pass fills both views even before any data is set.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }
}
