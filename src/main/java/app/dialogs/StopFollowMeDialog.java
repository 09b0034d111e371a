/*
 * Asks whether to stop following. OK runs the given action and closes the dialog, while the other
 * button just closes it. The dialog cannot be cancelled by back or outside taps, so one of the two
 * buttons must be chosen.
 */
package app.dialogs;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import app.dao.LocalizedStringDao;

public class StopFollowMeDialog extends Dialogs {

    public final LocalizedStringDao strings;

    public StopFollowMeDialog(LocalizedStringDao strings) {
        this.strings = strings;
    }

    public void showStopFollowMeDialog(Activity activity, final Runnable action) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // Back and outside taps are ignored.
        builder.setCancelable(false);
        builder.setIcon(0);
        builder.setTitle(strings.getLocalizedString("ask_stop_follow_me"));
        builder.setMessage(strings.getLocalizedString("ask_stop_follow_me_descript"));
        // The action runs before dismiss and may be null.
        builder.setPositiveButton(strings.getLocalizedString("Ok"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (action != null) {
                    action.run();
                }
                dialog.dismiss();
            }
        });

        // The empty listener does nothing itself; AlertDialog closes the dialog after the click.
        builder.setNegativeButton(strings.getLocalizedString("dont_end"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        // Any dialog held in currentDialog is closed before the new one replaces it.
        dismissCurrent();

        currentDialog = builder.create();
        currentDialog.show();
    }
}
