/*
 * Error callback for a toggle command: whatever the error, it writes the opposite of the requested
 * checked state into setting -1, so a failed switch-on stores false.
 */
package app.device.details;

public final class ToggleErrorHandler implements io.reactivex.functions.Consumer {
    public final boolean checked;
    public final SmartDevicePresenter presenter;

    public ToggleErrorHandler(SmartDevicePresenter smartDevicePresenter, boolean z) {
        this.presenter = smartDevicePresenter;
        this.checked = z;
    }

    @Override
    public final void accept(Object obj) {
        this.presenter.deviceSettings.setSettingValue(-1, !this.checked);
    }
}
