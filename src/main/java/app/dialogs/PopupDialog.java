package app.dialogs;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * A popup shown over a screen (the option list of linkup.SpinnerFragment, for example): an
 * AlertDialog whose content the owner sets; callers only show, test and dismiss it.
 */
public class PopupDialog extends AlertDialog {

    public PopupDialog(Context context) {
        super(context);
    }

    public PopupDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
