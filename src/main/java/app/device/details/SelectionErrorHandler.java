/*
 * Error callback for a selection command: it keeps the presenter and the int given at
 * construction, and writes that int back whatever error arrives, ignoring the error object itself.
 */
package app.device.details;

public final class SelectionErrorHandler implements io.reactivex.functions.Consumer {
    public final int deviceHash;
    public final SmartDevicePresenter presenter;

    public SelectionErrorHandler(SmartDevicePresenter smartDevicePresenter, int i) {
        this.presenter = smartDevicePresenter;
        this.deviceHash = i;
    }

    // Restores the previous value of setting 4 when the command fails
    @Override
    public final void accept(Object obj) {
        this.presenter.deviceSettings.setSettingValue(4, this.deviceHash);
    }
}
