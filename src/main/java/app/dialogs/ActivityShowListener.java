/*
 * When a dialog appears, sets the text colour of button -2 of Dialogs.currentDialog from a colour
 * resource of the activity given at construction.
 */
package app.dialogs;

import android.app.Activity;
import android.content.DialogInterface;

import com.solvedor.com.R;

public final class ActivityShowListener implements DialogInterface.OnShowListener {
    public final Activity activity;

    public ActivityShowListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        Activity activity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "$activity");
        // The dialog passed to onShow is not used, so currentDialog must already hold the shown
        // dialog here, or a null field throws.
        Dialogs.currentDialog.getButton(-2).setTextColor(activity.getResources().getColor(R.color.new_linkup_black_transparent_55));
    }
}
