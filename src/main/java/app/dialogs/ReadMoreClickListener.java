/*
 * Click listener that runs one stored AddressClickHandler. Kind 0 dismisses the dialog first; any
 * other kind runs the handler without dismissing. The extra constructors wrap a Kotlin Function0
 * or an AddingDeviceWayStartAction as a handler through a method reference.
 */
package app.dialogs;

import android.content.DialogInterface;

import app.address.AddressClickHandler;
import com.solvedor.com.presentation.view.home.activities.HomeUserRightsActivity;

public final class ReadMoreClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final AddressClickHandler handler;

    public ReadMoreClickListener(AddressClickHandler handler, int kind) {
        this.kind = kind;
        this.handler = handler;
    }

    /** The same listener for a Kotlin action (the activities pass their Function0). */
    public ReadMoreClickListener(kotlin.jvm.functions.Function0<kotlin.Unit> action, int kind) {
        // A bound method reference evaluates action at once, so a null action throws
        // NullPointerException here rather than on click.
        this((AddressClickHandler) action::invoke, kind);
    }

    /** The same listener for the add-device screen's start action. */
    public ReadMoreClickListener(app.linkup.AddingDeviceWayStartAction action, int kind) {
        this((AddressClickHandler) action::invoke, kind);
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch(this.kind) {
            case 0: {
                AddressClickHandler readMore = this.handler;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(readMore, "$readMore");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                dialogInterface.dismiss();
                // The dismiss comes before the handler, so the handler runs with the dialog
                // already closed.
                readMore.run();
                return;
            }
            case 1: {
                AddressClickHandler close = this.handler;
                int defaultValue = HomeUserRightsActivity.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(close, "$close");
                // Kind 1 and the default branch differ only in the label given to the null check;
                // neither one dismisses.
                close.run();
                return;
            }
            default: {
                AddressClickHandler continueClick = this.handler;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(continueClick, "$continueClick");
                continueClick.run();
                return;
            }
        }
    }
}
