/*
 * Hides the soft keyboard for the held view whenever the dialog this listener is attached to is
 * dismissed.
 */
package app.listeners;

import android.content.DialogInterface;
import android.view.View;

import com.solvedor.com.presentation.view.home.activities.DeviceDetailsActivity;

import utils.AppHelpers;

public final class DismissKeyboardListener implements DialogInterface.OnDismissListener {

    /**
     * The view passed to hideKeyboard. It is fixed at construction.
     */
    public final View view;

    public DismissKeyboardListener(View view) {
        this.view = view;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        View view = this.view;
        int flags = DeviceDetailsActivity.DEFAULT_FLAG;
        AppHelpers.hideKeyboard(view);
    }
}
