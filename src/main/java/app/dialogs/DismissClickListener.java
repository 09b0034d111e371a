/*
 * Dialog button listener whose kinds both just dismiss the dialog. The two shared instances let
 * callers pass a listener without building a new one.
 */
package app.dialogs;

import android.content.DialogInterface;

import app.ui.dialogs.AgreementRerunDialogFragment;

public final class DismissClickListener implements DialogInterface.OnClickListener {

    public final int kind;

    public DismissClickListener(int kind) {
        this.kind = kind;
    }

    public static final DismissClickListener DISMISS_INSTANCE = new DismissClickListener(0);
    /**
     * Built with kind 1, so it falls to the default case.
     */
    public static final DismissClickListener NOOP_INSTANCE = new DismissClickListener(1);
    /** The dismissing listener (DISMISS_INSTANCE), for cancel buttons. */
    public static final DismissClickListener INSTANCE = DISMISS_INSTANCE;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0: {
                dialog.dismiss();
                return;
            }
            // Any kind other than 0 lands here and also only dismisses.
            default: {
                final int result_CODE = AgreementRerunDialogFragment.RESULT_CODE;
                dialog.dismiss();
                return;
            }
        }
    }
}
