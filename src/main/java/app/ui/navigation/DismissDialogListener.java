/*
 * A dialog button listener whose every kind simply dismisses the dialog. The nine shared instances
 * differ only in their kind number, and CANCEL and INSTANCE are the same object as DISMISS_CANCEL.
 */
package app.ui.navigation;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {

    /**
     * Instances hold only an immutable kind, so one instance can serve any number of dialogs at
     * once.
     */
    public static final DismissDialogListener DISMISS_DEFAULT = new DismissDialogListener(0);
    public static final DismissDialogListener DISMISS_VALIDATED = new DismissDialogListener(1);
    public static final DismissDialogListener DISMISS_TERMS = new DismissDialogListener(2);
    public static final DismissDialogListener DISMISS_CONFIRM = new DismissDialogListener(3);
    public static final DismissDialogListener DISMISS_CANCEL = new DismissDialogListener(4);
    public static final DismissDialogListener DISMISS_CONTACTS = new DismissDialogListener(5);
    public static final DismissDialogListener DISMISS_RESIDENCE = new DismissDialogListener(6);
    public static final DismissDialogListener DISMISS_EXTRA = new DismissDialogListener(7);
    public static final DismissDialogListener DISMISS_FALLBACK = new DismissDialogListener(8);

    // The cancel button's listener under the name the push handler uses.
    public static final DismissDialogListener CANCEL = DISMISS_CANCEL;

    // The cancel button's listener under the name the link-up's Wi-Fi password alert uses.
    public static final DismissDialogListener INSTANCE = DISMISS_CANCEL;

    /**
     * Only selects a switch branch; 0 to 7 have their own cases, and any other value, including 8
     * and negatives, falls to default with the same effect.
     */
    public final int kind;

    public DismissDialogListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Every branch dismisses and returns, and which is never read, so the pressed button makes
        // no difference.
        switch (kind) {

            case 0:
                dialog.dismiss();
                return;

            case 1:
                dialog.dismiss();
                return;

            case 2:
                dialog.dismiss();
                return;

            case 3:
                dialog.dismiss();
                return;

            case 4:
                dialog.dismiss();
                return;

            case 5:
                dialog.dismiss();
                return;

            case 6:
                dialog.dismiss();
                return;

            case 7:
                dialog.dismiss();
                return;

            default:
                dialog.dismiss();
                return;
        }
    }
}
