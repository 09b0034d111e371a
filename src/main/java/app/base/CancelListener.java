/*
 * Dialog cancel listener that forwards a cancel to the stored activity's onBackPressed, so
 * cancelling a dialog acts like pressing Back.
 */
package app.base;

import kotlin.jvm.internal.Intrinsics;

import android.content.DialogInterface;

public final class CancelListener implements DialogInterface.OnCancelListener {

    public final BaseActivity activity;

    public CancelListener(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        BaseActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.onBackPressed();
    }
}
