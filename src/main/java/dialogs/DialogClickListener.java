package dialogs;

import android.content.DialogInterface;

/**
 * Dialog button listener; kind 2 closes the dialog and then runs the target action (a Runnable),
 * e.g. the link-up's "continue without Wi-Fi password" choice.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int kind;

    public DialogClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        ((Runnable) target).run();
    }
}
