package dialogs;

import android.content.DialogInterface;
import android.view.View;

import utils.AppHelpers;

/**
 * Dismiss listener of a dialog built around dialogView (kind 1): the soft keyboard its edit field
 * opened is hidden again.
 */
public final class DialogViewListener implements DialogInterface.OnDismissListener {
    public final View dialogView;
    public final int kind;

    public DialogViewListener(View dialogView, int kind) {
        this.dialogView = dialogView;
        this.kind = kind;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        AppHelpers.hideKeyboard(dialogView);
    }
}
