/*
 * Dialog created with the given activity and theme, used by LinkupStatusDialog so the back key
 * cannot close the link-up status screen.
 */
package com.solvedor.com.presentation.view.linkup.wizard.dialog;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

public final class NonCancelableDialog extends Dialog {

    public NonCancelableDialog(FragmentActivity context, int theme) {
        super(context, theme);
    }

    // Back presses are ignored.
    @Override
    public void onBackPressed() {

    }
}
