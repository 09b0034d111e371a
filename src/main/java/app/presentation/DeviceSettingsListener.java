package app.presentation;

/**
 * The presenter a device details screen holds (BaseDeviceDetailsPresenter and its subclasses).
 * The screen casts it to the presenter class for what it calls.
 */
public interface DeviceSettingsListener {
}
