package app.base;

import android.content.DialogInterface;

import app.dialogs.TrusteeDialogController;

/**
 * Dialog button listener that answers a trustee callback. Kind 2 (the reject button of the
 * home-contact request, HomePushHandler): the dialog is dismissed, then the callback is told the
 * request is rejected. Other kinds tell it the dialog was closed without an answer.
 */
public final class CallbackClickListener implements DialogInterface.OnClickListener {
    public final TrusteeDialogController.TrusteeCallback callback;
    public final int kind;

    public CallbackClickListener(TrusteeDialogController.TrusteeCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (callback == null) {
            return;
        }
        if (kind == 2) {
            callback.onReject();
        } else {
            callback.onCancel();
        }
    }
}
