/*
 * Runs an optional Runnable on click, with kind fixing its order against dismiss. Kind 0 runs then
 * dismisses, kind 1 runs without dismissing, and any other kind dismisses then runs. A null
 * callback is skipped, and Dialogs.showMessage uses kind 0 for its OK button.
 */
package app.dialogs;

import android.content.DialogInterface;

public final class RunnableClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Runnable callback;

    public RunnableClickListener(Runnable callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch(this.kind) {
            case 0: {
                Runnable runnable = this.callback;
                if (runnable != null) {
                    runnable.run();
                }
                // The dismiss still happens when the callback is null.
                dialogInterface.dismiss();
                return;
            }
            case 1: {
                Runnable runnable = this.callback;
                if (runnable != null) {
                    runnable.run();
                    return;
                }
                return;
            }
            default: {
                Runnable runnable = this.callback;
                dialogInterface.dismiss();
                if (runnable != null) {
                    runnable.run();
                    return;
                }
                return;
            }
        }
    }
}
