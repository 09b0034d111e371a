/*
 * Dialog button listener that dismisses the dialog it is attached to. The kind value picks a
 * switch branch: 0, 1 and 2 have their own cases, and 3 or any other value takes the default
 * branch. Every branch ends by dismissing the dialog. The shared static instances cover each kind,
 * so no per-dialog object is needed.
 */
package devicesetup;

import android.content.DialogInterface;

import com.solvedor.com.presentation.view.linkup.installerflow.fragment.ResidenceDetailsFragment;
import com.solvedor.com.presentation.view.settings.MyAccountActivity;

/**
 * Dismisses the clicked dialog; {@code kind} tells which screen the listener belongs to.
 */
public final class DialogDismissClick implements DialogInterface.OnClickListener {
    /**
     * Chosen at construction and never changed.
     */
    public final int kind;

    public static final DialogDismissClick RESIDENCE_DISMISS = new DialogDismissClick(0);
    public static final DialogDismissClick DIALOG_DISMISS = new DialogDismissClick(1);
    public static final DialogDismissClick ACCOUNT_DISMISS = new DialogDismissClick(2);
    public static final DialogDismissClick ACCOUNT_DISMISS_DEFAULT = new DialogDismissClick(3);
    /** The "no" button of MyAccountActivity's log-out question (the account kind that only dismisses). */
    public static final DialogDismissClick LOGOUT_DISMISS = ACCOUNT_DISMISS_DEFAULT;

    public DialogDismissClick(int i) {
        this.kind = i;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Values above 2 or below 0 go to the default branch.
        switch (this.kind) {
            case 0:
                int i = ResidenceDetailsFragment.DEFAULT_REQUEST_CODE;
                dialog.dismiss();
                return;
            case 1:
                // Only this branch checks the dialog first, throwing on null before dismiss is
                // called.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "dialog");
                dialog.dismiss();
                return;
            case 2:
                int i2 = MyAccountActivity.defaultIndex;
                dialog.dismiss();
                return;
            default:
                int i3 = MyAccountActivity.defaultIndex;
                dialog.dismiss();
                return;
        }
    }
}
