/*
 * Positive-button listener that closes the dialog and then passes the stored action to the
 * InternetConnectionGuard's checkConnectionAndRun.
 */
package app.dialogs;

import android.content.DialogInterface;

import app.address.AddressClickHandler;
import kotlin.jvm.functions.Function0;

public final class OwnerDismissListener implements DialogInterface.OnClickListener {
    public final InternetConnectionGuard connectionGuard;
    public final Function0 action;

    public OwnerDismissListener(InternetConnectionGuard connectionGuard, Function0 action) {
        this.connectionGuard = connectionGuard;
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        InternetConnectionGuard guard = this.connectionGuard;
        Function0 positiveAction = this.action;
        // A null guard, action or dialog throws here, before the dialog is dismissed and before
        // anything runs.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(guard, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(positiveAction, "$positiveAction");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        // The dialog closes first, whatever the connection check then decides.
        dialogInterface.dismiss();
        guard.checkConnectionAndRun(positiveAction);
    }
}
