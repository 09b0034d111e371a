package setup;

/**
 * Events the link-up screens send to the flow's dialogs (DeviceLinkupPresenter dialogs.events).
 * CancelSetup: the user closes the link-up in the middle of the Wi-Fi steps, and the flow ends the
 * setup the same way as the cancel button of the link-up status dialog.
 */
public enum LinkupDialogEvent {
    CancelSetup
}
