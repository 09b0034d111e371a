/*
 * On every show of the PIN dialog, clears the previous entry and brings up the keyboard for the
 * field.
 */
package app.dialogs;

import android.content.DialogInterface;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;
import utils.AppHelpers;

public final class PinDialogShowListener implements DialogInterface.OnShowListener {

    public final PinCodeDialogFragment fragment;

    public PinDialogShowListener(PinCodeDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onShow(final DialogInterface dialogInterface) {
        final PinCodeDialogFragment receiver = this.fragment;
        Intrinsics.checkNotNullParameter(receiver, "this$0");
        final EditText pinField = receiver.pinField;
        if (pinField != null) {
            // The field is cleared only when it exists, but showKeyboard is called even when it
            // does not.
            pinField.setText("");
        }
        AppHelpers.showKeyboard(receiver.pinField);
    }
}
