package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;

import cards.SmokeAlarmData;
import com.solvedor.com.R;
import com.solvedor.com.presentation.view.customview.AppCompatButtonCustom;
import com.solvedor.com.presentation.view.customview.TextViewCustom;

import adapters.TextBindingAdapters;

/**
 * Binds a SmokeAlarmData to the alarm info view. The subtitle shows the description, and the
 * action button label depends on whether a fire instruction link exists.
 */
public class AlarmInfoBindingImpl extends AlarmInfoBinding {
    public static final SparseIntArray viewIdsArray = new SparseIntArray();
    // Bit 0: alarm info changed; bit 1: full rebind pending.
    public long dirtyFlags;

    @Override // app.binding.AlarmInfoBinding
    public void setAlarmInfo(SmokeAlarmData smokeAlarmData) {
        this.alarmInfo = smokeAlarmData;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        f(6);
        t();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void h() {
        String description;
        boolean hasInstructions;
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SmokeAlarmData smokeAlarmData = this.alarmInfo;
        long alarmDirty = dirty & 3;
        // Holds the instruction link first and is then replaced by a localization key. The link
        // itself is never shown; only whether it is null matters.
        String actionKey = null;
        if (alarmDirty != 0) {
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
            // With a link, the button reads the fire-instructions text; otherwise it reads the
            // call-fire-department text. A null alarm info counts as no link.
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
            a5.c_2.p(appCompatButtonCustom, "<this>");
            // Whenever this block runs, actionKey holds one of the two keys, so the label is
            // always updated.
            if (actionKey != null) {
                appCompatButtonCustom.setLocalizedText(actionKey);
            }
            TextBindingAdapters.setText(this.tvSubtitle, description);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean k() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void m() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        t();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean w(int i, Object obj) {
        if (6 != i) {
            return false;
        }
        setAlarmInfo((SmokeAlarmData) obj);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean q(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        // alarmLabel and alarmLabelTitle take slots 3 and 4. Slots 0 to 2 are the root, the
        // subtitle and the action button.
        viewIdsArray.put(R.id.alarmLabel, 3);
        viewIdsArray.put(R.id.alarmLabelTitle, 4);
    }

    public AlarmInfoBindingImpl(f_2 bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.p(bindingComponent, view, 5, viewIdsArray));
    }

    private AlarmInfoBindingImpl(f_2 bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (AppCompatButtonCustom) bindings[2], (LinearLayout) bindings[3], (AppCompatTextView) bindings[1], (TextViewCustom) bindings[4]);
        // All bits are set, then narrowed to bit 1 below, so the first pass does a full rebind.
        this.dirtyFlags = -1L;
        this.mbAction.setTag(null);
        this.tvSubtitle.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        t();
    }
}
