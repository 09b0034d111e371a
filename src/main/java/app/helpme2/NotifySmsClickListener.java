/*
 * Flips a trustee's SMS notification setting when clicked. The captured flag is the current
 * setting, and the JSON body carries its inverse. The activity is put into its progress state
 * before its view model is asked to update the trustee with the captured id.
 */
package app.helpme2;

import android.view.View;

import app.base.BaseActivity;
import com.solvedor.com.presentation.view.helpme.HelpMeTrusteesActivity;

public final class NotifySmsClickListener implements View.OnClickListener {
    public final HelpMeTrusteesActivity activity;
    public final boolean notifyBySms;
    public final long siteId;

    public NotifySmsClickListener(HelpMeTrusteesActivity helpMeTrusteesActivity, long j, boolean z) {
        this.activity = helpMeTrusteesActivity;
        this.siteId = j;
        this.notifyBySms = z;
    }

    @Override
    public final void onClick(View view) {
        HelpMeTrusteesActivity this$0 = this.activity;
        long j = this.siteId;
        boolean z = this.notifyBySms;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        int i = HelpMeTrusteesActivity.ZERO_CODE;
        com.google.gson.JsonObject body = new com.google.gson.JsonObject();
        // The body carries the negation of the stored flag, so a trustee with SMS on (true) is
        // sent notify_by_sms false, and one with SMS off is sent true.
        body.addProperty("notify_by_sms", Boolean.valueOf(!z));
        BaseActivity.postProgressState(this$0, 0, false, 3, null);
        this$0.viewModelLazy.getValue().updateTrustee(j, body);
    }
}
