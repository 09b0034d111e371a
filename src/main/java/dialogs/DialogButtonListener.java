package dialogs;

import android.content.DialogInterface;
import android.view.View;

/**
 * Positive button of a dialog built around dialogView; kind selects what it saves. It is the
 * app's app.listeners.DialogClickListener under this name: kind 2 (device name dialog of
 * ResidenceDeviceDetailsFragment) renames the focused device on the server (renameDevice) and
 * shows the renamed model.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final View dialogView;
    public final int kind;

    public DialogButtonListener(Object target, View dialogView, int kind) {
        this.target = target;
        this.dialogView = dialogView;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        new app.listeners.DialogClickListener(target, dialogView, kind).onClick(dialog, which);
    }
}
