package app.base;

import android.content.DialogInterface;

public final class CancelListener implements DialogInterface.OnCancelListener {

    public final BaseActivity activity;

    public CancelListener(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        BaseActivity activity = this.activity;
        a5.c_2.p(activity, "this$0");
        activity.onBackPressed();
    }
}
