package adapters;

import android.widget.CompoundButton;

/**
 * Checked-state binding for check boxes and switches.
 */
public final class SwitchBindingAdaptersKt {

    private SwitchBindingAdaptersKt() {
    }

    /** Sets the checked state only when it changes, so no listener fires for an equal value. */
    public static void setCheckedState(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
