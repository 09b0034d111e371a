/*
 * Connects the PIN dialog to the alarm screen: a correct PIN stops the alarm through the
 * activity's view model, and a wrong one shows a snackbar.
 */
package com.solvedor.com.presentation.view.helpme;

import app.dialogs.PinCodeDialogFragment;

public final class PinCodeCallback implements PinCodeDialogFragment.PinResultCallback {

    public final AlarmActivity activity;

    @Override
    public void onPinCorrect() {
        activity.getViewModel().stopAlarm();
    }

    @Override
    public void onPinWrong() {
        activity.showSnackbar(
                activity.getStringProvider().getString("should_right_passCode"));
    }

    public PinCodeCallback(AlarmActivity activity) {
        this.activity = activity;
    }
}
