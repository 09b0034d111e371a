/*
 * Serves four presenter callbacks from one class, chosen by the id fixed at construction: id 0
 * marks the presenter busy, id 1 installs newly loaded device settings, id 2 passes an error to
 * showError, and any other id shows the progress indicator.
 */
package app.device.details;

import device.settings.DeviceSettingsContract;

public final class ProgressResultConsumer implements io.reactivex.functions.Consumer {
    public final int id;
    public final SmartDevicePresenter presenter;

    public ProgressResultConsumer(SmartDevicePresenter presenter, int id) {
        this.id = id;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.id) {
            case 0:
                BaseDeviceDetailsPresenter baseDeviceDetailsPresenter = this.presenter;
                baseDeviceDetailsPresenter.setBusy(true);
                return;
            case 1:
                BaseDeviceDetailsPresenter baseDeviceDetailsPresenter2 = this.presenter;
                DeviceSettingsContract deviceSettings = (DeviceSettingsContract) obj;
                // The settings are stored and the presenter registered as their click listener
                // even with no view; rendering and clearing busy happen only when a view is
                // attached, so busy stays set otherwise.
                baseDeviceDetailsPresenter2.deviceSettings = deviceSettings;
                deviceSettings.setClickListener(baseDeviceDetailsPresenter2);
                if (baseDeviceDetailsPresenter2.view != null) {
                    baseDeviceDetailsPresenter2.renderSettings();
                    baseDeviceDetailsPresenter2.setBusy(false);
                    return;
                }
                return;
            case 2:
                this.presenter.showError((Throwable) obj);
                return;
            default:
                BaseDeviceDetailsPresenter baseDeviceDetailsPresenter3 = this.presenter;
                baseDeviceDetailsPresenter3.setProgressVisible(true);
                return;
        }
    }
}
