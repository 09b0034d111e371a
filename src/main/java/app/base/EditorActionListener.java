/*
 * Editor action handler whose variant selects the screen. Variant 0 hides the soft keyboard on the
 * contacts screen; the other variant checks for done or enter and verifies the PIN.
 */
package app.base;

import android.view.KeyEvent;
import android.widget.TextView;

import app.dialogs.PinCodeDialogFragment;
import kotlin.jvm.internal.Intrinsics;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final int variant;

    public final Object target;

    public EditorActionListener(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i2, KeyEvent keyEvent) {
        switch (variant) {
            case 0:
                BasePhoneContactsActivity this$0 = (BasePhoneContactsActivity) this.target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.hideSoftKeyboard(textView);
                return true;
            default:
                PinCodeDialogFragment this$02 = (PinCodeDialogFragment) this.target;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // 6 is the "done" IME action, 66 the enter key code
                int keyCode = i2 == 0 ? (keyEvent != null ? keyEvent.getKeyCode() : 0) : i2 & 255;
                if (keyCode == 6 || keyCode == 66) {
                    this$02.verifyPin();
                    return true;
                }
                // Every path returns true, consuming the action even when no PIN check runs.
                return true;
        }
    }
}
